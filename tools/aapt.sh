#!/usr/bin/env bash
# Unpacks the libraries' classes into lib-classes (kapt's class path, pom.xml), and the AARs'
# into the build's classes folder too (Maven puts no AAR on a class path), compiles the app's
# res with theirs through Debian's aapt into R and the resource apk, and tells Robolectric where
# they are. Usage: aapt.sh BUILD_DIR
set -euo pipefail
build=$(mkdir -p "$1" && cd "$1" && pwd)
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$build/lib-classes" "$build/classes" "$build/generated-sources/r" "$build/test-classes/com/android/tools"
res=() packages=()
for jar in "$build"/aars/*.jar; do
  if [ ! -f "$build/lib-classes/.done" ]; then (cd "$build/lib-classes" && jar xf "$jar"); fi
done
for file in "$build"/aars/*.aar; do
  aar=${file%.aar}/
  [ -d "$aar" ] || (mkdir -p "$aar" && cd "$aar" && jar xf "$file")
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ] && [ ! -f "$build/lib-classes/.done" ]; then
      (cd "$build/lib-classes" && jar xf "$jar") && (cd "$build/classes" && jar xf "$jar")
    fi
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt v1 rejects <id name="x"/> in values files.
    grep -rlE '<id name=' "$aar/res" | xargs -r sed -i -E 's#<id name="([^"]+)"( */>|></id>)#<item type="id" name="\1"/>#g' || true
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
touch "$build/lib-classes/.done"
aapt package -f -m -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$build/generated-sources/r" \
  -F "$build/resources.ap_" --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.app.farjad.source.goldmarket
PROPS
