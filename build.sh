#!/bin/sh
set -e
mvn -q test-compile dependency:copy-dependencies
unzip -p target/dependency/monitor-*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mkdir -p target/res/values
awk '/class/ { t = $5 } /0x/ { sub(";", ""); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/pelrevex/aora/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I target/dependency/android-all-*.jar -F target/app.ap_
mvn test
