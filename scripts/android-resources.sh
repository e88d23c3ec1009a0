#!/usr/bin/env bash
# Run by pom.xml (generate-sources), from the project dir, after copy-dependencies filled
# target/aar/main (runtime AARs) and target/aar/test (all AARs, test-only ones among them).
# Unpacks the AARs' classes, copies their res with the rewrites aapt 10 needs, and runs aapt once:
# R.java for the app, com.module and every AAR package -> target/generated-sources/r,
# resources + assets -> target/resources.ap_ (Robolectric's android_resource_apk).
set -euo pipefail
shopt -s nullglob
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
STAMP=$T/aar/done
# Nothing to do when no input changed since the last run (keeps warm builds fast).
if [ -f "$STAMP" ] && [ -z "$(find pom.xml "$0" src/main/AndroidManifest.xml src/main/res src/main/assets \
    "$T/aar/main" "$T/aar/test" -newer "$STAMP" 2>/dev/null | head -n1)" ]; then
  exit 0
fi
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

res_args=(); [ -d src/main/res ] && res_args+=(-S src/main/res)
asset_args=(); [ -d src/main/assets ] && asset_args+=(-A src/main/assets)
packages=com.module

unpack() {  # $1 = aar, $2 = where its classes go
  local d="$T/aar/x/$(basename "$1" .aar)"
  mkdir -p "$d"
  unzip -qo "$1" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}

for aar in "$T"/aar/main/*.aar; do
  unpack "$aar" "$T/classes"
  d="$T/aar/x/$(basename "$aar" .aar)"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 10 rejects <id name=".."/>, a format on a redeclared android: attr, and forward @id/ refs.
    find "$d/res" -name '*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$d/res")
  fi
done

for aar in "$T"/aar/test/*.aar; do
  [ -e "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$(tr ':' '\n' <<<"$packages" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
touch "$STAMP"
