#!/usr/bin/env bash
# Maven has no Android step: unpack every AAR (classes on the class path, res for aapt),
# then let Debian's aapt make R for the app and each library, and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar $T/aar-classes $T/generated-sources/android $T/test-classes/com/android/tools
res_args=(-S src/main/res)
pkgs=()
IFS=: read -ra aars < $T/aars.txt || true
for aar in "${aars[@]}"; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/aar-classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes; done
    if [ -d "$dir/res" ]; then
      # Debian's aapt is older than these libraries: drop v30+ folders, rewrite what it can't read
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      python3 scripts/fix-aar-res.py "$dir/res"
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done
pkgs+=(com.mapbox.maps)  # the Mapbox stand-in (stubs/) reads its ids as com.mapbox.maps.R.id
cp -a $T/aar-classes/. $T/classes/  # kept apart, so that target/classes can be emptied of stale app classes
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/android \
  ${extra:+--extra-packages "$extra"} -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dalronor.satellitemap
P
