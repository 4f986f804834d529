#!/bin/bash
# Runs in generate-sources (after dependency:copy put every AAR in target/aar-files/).
# 0) copy src/main/java to target/src, less the files pom.xml still leaves out ($1)
# 1) unpack each new AAR and put its classes.jar (and libs/*.jar) into target/classes
# 2) aapt (v1, Debian) -> R.java for the app + every AAR package, and target/resources.ap_
set -euo pipefail
shopt -s globstar nullglob
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf $T/src && mkdir -p $T/src && cp -r src/main/java/. $T/src/
for pat in ${1:-}; do
  for f in $T/src/$pat; do rm -rf "$f"; done
done
mkdir -p $T/classes $T/generated-sources/r $T/aars
for a in $T/aar-files/*.aar; do
  n=$(basename "$a" .aar); [ -d "$T/aars/$n" ] && continue
  unzip -qo "$a" -d "$T/aars/$n"
  [ -f "$T/aars/$n/classes.jar" ] && unzip -qo "$T/aars/$n/classes.jar" -d $T/classes
  for j in "$T/aars/$n"/libs/*.jar; do unzip -qo "$j" -x 'META-INF/*' -d $T/classes; done
  # aapt v1 compatibility fixes for AAR values written for aapt2:
  #  <id name="x"/>                      -> <item type="id" name="x"/>
  #  <attr format=".." name="android:x"/> -> <attr name="android:x"/>   (no re-typing framework attrs)
  find "$T/aars/$n" -path '*/res/values*' -name '*.xml' -exec perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;' {} +
  #  forward references in layouts: "@id/x" -> "@+id/x" (aapt2 allows, aapt v1 does not)
  find "$T/aars/$n" -path '*/res/layout*' -name '*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
done
resargs=(-S src/main/res)
pkgs=()
for d in $T/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # R classes are needed for every library package that has resources or R.txt entries
  if [ -s "$d/R.txt" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" "${resargs[@]}" \
  -A src/main/assets \
  --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
echo "android-prep: $(ls $T/aars | wc -l) AARs, R for $APP_PKG + ${#pkgs[@]} library packages"
