#!/usr/bin/env bash
# Unpacks the module's AARs (copied to target/aar by maven-dependency-plugin), puts their
# classes into target/classes, and runs Debian's aapt over the module's res/ and theirs to make
# R.java (under target/generated-sources/r) and the resource APK Robolectric loads.
# Usage: android-res.sh <module dir> <build dir> [extra R packages of the module, colon-separated]
set -euo pipefail
mod=$(cd "$1" && pwd)
t=$2
own_extra=${3:-}
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res_args=(-S "$mod/res")
pkgs=()
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$t/aar-x/$name"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  fi
  for j in "$d"/libs/*.jar; do
    [ -e "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian's aapt rejects the short <id name="x"/> form.
    grep -rlE '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'  || true
    res_args+=(-S "$d/res")
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]:-}")
[ -n "$own_extra" ] && extra="${extra:+$extra:}$own_extra"
[ -d "$mod/assets" ] && assets=(-A "$mod/assets") || assets=()
aapt package -f -m --auto-add-overlay -M "$mod/AndroidManifest.xml" "${res_args[@]}" \
  "${assets[@]}" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.apk" \
  ${extra:+--extra-packages "$extra"}
pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$mod/AndroidManifest.xml" | head -1)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$mod/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=$pkg
P
# AARs of the test class path (androidx.test:monitor, which Robolectric brings)
mkdir -p "$t/test-aar-classes"
for aar in "$t"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  d="$t/aar-x/test-$(basename "$aar" .aar)"
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/test-aar-classes" -x 'META-INF/*'
done
true
