#!/usr/bin/env bash
# Run by Maven: unpacks the AARs (classes to the class path, res to aapt v1), makes R and the resource apk.
set -e
shopt -s nullglob
cd "$(dirname "$0")/target"
res=() pkgs=
for f in dependency/*.aar; do
  d=${f%.aar}
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d classes; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F app-resources.ap_ --extra-packages "${pkgs#:}"
