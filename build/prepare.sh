#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR libraries (classes into target/classes, test-only ones into
# target/test-classes), makes R and the resource apk with Debian's aapt, and writes the file Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/android"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/android"

res_args=() pkgs=()
for aar in "$T"/aars/main/*.aar; do
  name=$(basename "$aar" .aar); x="$T/aar-x/$name"
  mkdir -p "$x"; (cd "$x" && jar xf "$OLDPWD/$aar")
  for j in "$x"/classes.jar "$x"/libs/*.jar; do [[ -f $j ]] && (cd "$T/classes" && jar xf "$OLDPWD/$j"); done
  [[ -d $x/res ]] && res_args+=(-S "$x/res")
  if [[ -s $x/R.txt ]]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/classes/META-INF"
for aar in "$T"/aars/all/*.aar; do
  [[ -f $T/aars/main/$(basename "$aar") ]] && continue
  x="$T/aar-x/test-$(basename "$aar" .aar)"; mkdir -p "$x"; (cd "$x" && jar xf "$OLDPWD/$aar")
  [[ -f $x/classes.jar ]] && (cd "$T/test-classes" && jar xf "$OLDPWD/$x/classes.jar")
done

assets=(); [[ -d src/main/assets ]] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/android/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=valnera.chengbang123
P
