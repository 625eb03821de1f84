#!/bin/bash
# Builds the app and its libraries, then runs the tests.
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cap=node_modules/@capacitor/android/capacitor/src/main
res=(-S src/main/res -S $cap/res)
pkgs=
for aar in target/dep/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -f $d/res/values/values.xml ] && sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A $cap/assets -A src/main/assets \
  -I target/dep/android-all-*.jar -J target/gen -F target/resources.ap_ --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d target/classes -cp "target/classes:target/dep/*" $(find $cap/java target/gen -name '*.java')
mvn test
