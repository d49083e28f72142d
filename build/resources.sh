#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that Maven copied into target/aar, puts their
# classes into target/classes (test ones into target/test-classes), links src/main/res with the
# AARs' res through Debian's aapt into the R classes and target/resources.ap_, and tells
# Robolectric where the manifest and that resources apk are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
res=() packages=()
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t"/aar/$kind/*.aar; do
    dir=$t/aar-unpacked/$kind/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    if [ $kind = main ]; then
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=torsazo.math.ten
PROPS
