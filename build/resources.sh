#!/usr/bin/env bash
# Build step (generate-sources): puts each unpacked AAR's classes where javac and the tests see them,
# runs Debian's aapt over the app's resources and the AARs' resources to write R.java for every package,
# and writes the resource package and the config through which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/generated-test-resources/com/android/tools

for aar in $T/aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; fi
done

res_dirs=()
packages=()
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  stamp=$T/aar/.$name.classes
  if [ -f "$dir/classes.jar" ] && [ ! -f "$stamp" -o "$dir/classes.jar" -nt "$stamp" ]; then
    (cd $T/classes && unzip -qo "../aar/$name/classes.jar" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ])
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd $T/classes && unzip -qo "$OLDPWD/$lib" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]); done
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done
# The SDK's packages whose R the project's files import; their resources are written in src/main/res.
packages+=(com.instabug.bug com.instabug.survey com.instabug.library com.instabug.featuresrequest)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.mivetor.app
PROPS
