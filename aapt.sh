#!/bin/bash
# Run by the pom: unpacks the AARs that the dependency plugin gathered in target/aar, puts their
# classes on the class path, and makes R and the resources file with Debian's aapt (v1).
set -e
cd "$(dirname "$0")"
base=$PWD
cd target
mkdir -p classes test-classes/com/android/tools generated-sources/r ids/values
res=() pkgs=()
for d in aar/*; do
  (cd "$d" && unzip -qo ./*.aar)
  # Robolectric's own AARs are for the tests only
  case $d in aar/monitor-aar|aar/espresso-idling-resource-aar) out=test-classes ;; *) out=classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor a format on an android: attribute
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
# every id that the AARs' code reads is declared once
{ echo '<resources>'
  cat aar/*/R.txt 2>/dev/null | awk '$2 == "id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
  echo '</resources>'; } > ids/values/ids.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" -S ids \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J generated-sources/r -F app.ap_
# read by Robolectric's default resource mode
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
PROPS
