#!/usr/bin/env bash
# Unpacks the AARs onto the class path and runs aapt once: R.java for the app, its own modules and
# the AARs, plus target/resources.ap_ for Robolectric. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
OWN=com.misaren.baoku.album:com.misaren.baoku.familytree:com.misaren.baoku.member:com.misaren.baselibrary:com.nordelin.library:io.rong.mcenter:io.rong.imkit:cn.finalteam.rxgalleryfinal
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aarx
res=() pkgs=()
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for aar in $T/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aarx/$(basename "$aar" .aar)
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qq -o "$j" -d "$out" -x "META-INF/*" || [ $? = 11 ]; }; done
      touch "$d"
    fi
    if [ $kind = main ] && [ -s "$d/R.txt" ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}"):$OWN
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra"
