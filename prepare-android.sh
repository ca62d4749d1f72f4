#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar/{main,test}:
# puts each AAR's classes on the main (or, for test-only AARs, the test) class path, makes R with
# Debian's aapt from the app's res plus every main AAR's res, and writes the resource config that
# Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
rm -rf "$target/aar/unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar/unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$target/classes
  if [[ $aar == */test/* ]]; then
    [ -f "$target/aar/main/$name.aar" ] && continue
    dest=$target/test-classes
  fi
  dir=$target/aar/unpacked/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  if [[ $dest == */classes ]] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=com.fenlatro.volume_bootster
EOF
