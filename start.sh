#!/usr/bin/env bash
# Start command: builds the app, then shows one screen under Robolectric (texts and a PNG under
# target/). With no argument it runs the manifest's launcher; otherwise the activity class named,
# e.g. com.soldador.sevendaysinn.LauncherActivity or com.gardavik.heloandroid.activity.NineGridHome.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test
java -Dstart.activity="${1:-}" -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:target/aar/classes.jar:$(cat target/test-cp.txt)" \
  com.gardavik.heloandroid.StartScreen
