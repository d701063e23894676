#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path (test-only
# AARs on the test class path), and makes R and the resources with Debian's aapt for Robolectric.
set -euo pipefail
t=$PWD/target pkg=com.alvolin.tricksandtips.diamonds.arena.battlegrounds
res=() extra=()
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
for a in "$t"/aar/*.aar; do
  d=$t/aar-x/$(basename "$a" .aar)
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
  case $a in */androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
printf '%s\n' "android_resource_apk=$t/resources.ap_" "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_custom_package=$pkg" > "$t/test-classes/com/android/tools/test_config.properties"
