#!/usr/bin/env bash
# Links src/main/res and the manifest into target/resources.ap_ at the ids that R.java gives,
# and takes androidx.test:monitor's classes out of its AAR for the tests.
# Usage: link-resources.sh ANDROID_ALL_JAR MONITOR_AAR
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/monitor
awk '/final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "com.bradavex.bel.obb:%s/%s = 0x%x\n", type, name, $6 }' \
  src/main/java/com/bradavex/bel/obb/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt \
  -o target/resources.ap_ target/res.zip
(cd target/monitor && jar xf "$2" classes.jar)
