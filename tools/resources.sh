#!/usr/bin/env bash
# Build step run by Maven (pom.xml, generate-sources): unpacks the AAR dependencies, puts their
# classes on the class path, compiles the app's and the AARs' resources with aapt into the R
# classes and the resources apk that Robolectric reads, and copies the sources kapt reads.
# Arguments: the build directory, the project directory.
set -euo pipefail
target=$1 base=$2
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/generated-sources/r" "$target/kapt-sources"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res=(-S "$base/src/main/res")
packages=com.tortavio.gdpr_lib
main=" $(tr ':' ' ' < "$target/aars-main.txt") "
for aar in $(tr ':' ' ' < "$target/aars-all.txt"); do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  # AARs of the test scope (Robolectric's own) go on the test class path only.
  classes="$target/classes"
  [[ $main == *" $aar "* ]] || classes="$target/test-classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class'
  done
  [[ $main == *" $aar "* ]] || continue
  if [[ -d $dir/res ]]; then
    # aapt v1 reads <id name="x"/> only as <item type="id" .../>, and no format on android: attrs.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    res+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview's R.java is part of the sources.
  if [[ -s $dir/R.txt && $package != androidx.cardview ]]; then packages+=":$package"; fi
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" -A "$base/src/main/assets" -J "$target/generated-sources/r" \
  --custom-package com.tortavio.pdf_manager --extra-packages "$packages" -F "$target/resources.ap_"

# kapt reads the sources without the checked-in SortOrderDao_Impl.java, which it generates itself.
cp -r "$base/src/main/java" "$target/kapt-sources"
rm "$target/kapt-sources/com/tortavio/pdf_manager/database/SortOrderDao_Impl.java"
