#!/usr/bin/env bash
# Packages src/main/res with the AARs' res folders using Debian's aapt: writes the app's R, one R
# per library package, the resources file that Robolectric loads, and its test_config.properties.
set -euo pipefail
aars=$1 out=$2 framework=$3
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$out/generated-test-resources/com/android/tools"
res=() pkgs=com.torretro.library
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  # These three declare ids in a form aapt 10 rejects; the app's values declare those ids.
  case $name in
    classes) continue ;;
    lifecycle-runtime|lifecycle-viewmodel|savedstate) ;;
    *) [ -d "$dir/res" ] && res+=(-S "$dir/res") ;;
  esac
  if [ -f "$dir/AndroidManifest.xml" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -F "$out/resources.ap_" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$framework" --extra-packages "$pkgs"
# material's R.drawable ships as src/main/java/com/google/android/material/R$drawable.java.
python3 - "$gen/com/google/android/material/R.java" <<'PY'
import re, sys
p = sys.argv[1]
s = open(p).read()
s = re.sub(r'    public static final class drawable \{.*?\n    \}\n', '', s, flags=re.S)
open(p, 'w').write(s)
PY
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.torretro.kaichuncustomer
PROPS
