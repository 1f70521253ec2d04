#!/usr/bin/env bash
# Unpacks the AARs for javac and Robolectric, then has aapt build R and the resource apk from the
# manifest, res/ and assets/ of the app and of each AAR.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/aar-res $t/generated-sources/r
unpack() { # aar, destination of its classes
  local name dir
  name=$(basename "$1" .aar); dir=$t/aar-x/$name
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  rm -f "$2/module-info.class"
  if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    rm -rf "$t/aar-res/$name"; cp -r "$dir/res" "$t/aar-res/$name"
    # Debian's aapt reads neither <id name=…/> nor the newer android:lStar attribute.
    find "$t/aar-res/$name" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> $t/aar-packages
  fi
  return 0
}
rm -f $t/aar-packages
for a in $t/aar/*.aar; do unpack "$a" $t/classes; done
for a in $t/aar-test/*.aar; do [ -f "$t/aar/$(basename "$a")" ] || unpack "$a" $t/test-classes; done
res=(); [ -d src/main/res ] && res+=(-S src/main/res)
for d in $t/aar-res/*; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(sort -u $t/aar-packages | paste -sd:)"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.alsavan
PROPS
