#!/bin/bash
# Unpacks the AARs (classes onto the class path, res and assets for aapt) and makes R and the resource apk with Debian's aapt.
set -e
T="$1"; cd "$(dirname "$0")/.."
mkdir -p "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
RES=(); PKGS=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-classes"; done
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  [ -d "$d/assets" ] && RES+=(-A "$d/assets")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -d "$d/res" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/app-res.apk"
