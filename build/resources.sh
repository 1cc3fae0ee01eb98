#!/usr/bin/env bash
# Called by the build (generate-sources): unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class path, and runs Debian's aapt over the app's and the AARs' resources, which makes
# R for vps.smarteasy, vn.com.vps.smarteasy and every AAR package, and the resource apk Robolectric loads.
set -euo pipefail
B="$1"; P="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/android" "$B/generated-sources/r"
res_args=(); packages=()
for aar in "$B"/aars/*/*.aar; do
  d="$(dirname "$aar")"
  if [ ! -e "$d/.unpacked-2" ] || [ "$aar" -nt "$d/.unpacked-2" ]; then
    unzip -q -o "$aar" -d "$d"
    # aapt v1 reads no <id name="x"/> inside values files
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} + 2>/dev/null || true
    # nor an id that a layout names before it declares it
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} + 2>/dev/null || true
    # nor an attribute named twice in one declare-styleable
    [ -e "$d/res/values/values.xml" ] && python3 "$P/build/dedupe_styleables.py" "$d/res/values/values.xml"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$B/classes" -x 'META-INF/*'
    done
    touch "$d/.unpacked-2"
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# android:lStar (API 31) is used by newer AndroidX resources and is missing from Debian's API-29 framework:
# a tiny add-on package declares it with its id in android-all 15.
addon="$B/android/lstar"
if [ ! -e "$addon.apk" ]; then
  mkdir -p "$addon/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$addon/AndroidManifest.xml"
  cat > "$addon/res/values/public.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$addon/AndroidManifest.xml" -S "$addon/res" -I "$FRAMEWORK" -F "$addon.apk"
fi
cp "$P/src/main/AndroidManifest.xml" "$B/android/AndroidManifest.xml"
extra=$(IFS=:; echo "${packages[*]:+${packages[*]}:}vn.com.vps.smarteasy")
assets=(); [ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$B/android/AndroidManifest.xml" -S "$P/src/main/res" "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -I "$addon.apk" -J "$B/generated-sources/r" --custom-package vps.smarteasy \
  --extra-packages "$extra" -F "$B/resources.ap_" > "$B/android/aapt.log" 2>&1 || status=$?
grep -vE 'entry count inconsistent|is beyond type entryCount' "$B/android/aapt.log" >&2 || true
[ "${status:-0}" -eq 0 ] || { echo "aapt failed" >&2; exit 1; }
