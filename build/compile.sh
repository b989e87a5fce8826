#!/bin/bash
# Compiles the Kotlin sources with the embeddable compiler (android-extensions and serialization plugins), then the Java ones with javac.
# Files listed in build/excluded-sources.txt stay out of the build.
set -e
T="$1"; MODE="$2"; cd "$(dirname "$0")/.."
CP="$(cat "$T/classpath.txt"):$T/aar-classes"
KC=$(ls "$T"/kotlinc/*.jar | grep -v -e android-extensions -e kotlin-serialization | paste -sd:)
if [ "$MODE" = main ]; then
  SRC=(src/main/java stubs "$T/generated-sources/r"); OUT="$T/classes"; KOUT="$T/kotlin-classes"
else
  SRC=(src/test/kotlin src/test/java); OUT="$T/test-classes"; KOUT="$T/kotlin-test-classes"; CP="$T/classes:$CP"
fi
FILES=$(find "${SRC[@]}" \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort | grep -v -x -F -f <(grep -v '^#' build/excluded-sources.txt | sed '/^$/d') || true)
[ -z "$FILES" ] && exit 0
STAMP="$T/compiled-$MODE.stamp"
# Nothing changed since the last compile into this folder: keep its classes.
[ -f "$STAMP" ] && [ ! "$T/compiled-main.stamp" -nt "$STAMP" ] && [ -z "$(find $FILES build src/main/res -newer "$STAMP" 2>/dev/null | head -1)" ] && exit 0
rm -rf "$KOUT"; mkdir -p "$KOUT" "$OUT"
if echo "$FILES" | grep -q '\.kt$'; then
  { echo "-no-stdlib"; echo "-no-reflect"; echo "-jvm-target"; echo "1.8"
    echo "-Xplugin=$(ls "$T"/kotlinc/kotlin-android-extensions-*.jar)"; echo "-Xplugin=$(ls "$T"/kotlinc/kotlin-serialization-*.jar)"
    echo "-P"; echo "plugin:org.jetbrains.kotlin.android:package=mksm.youcan,plugin:org.jetbrains.kotlin.android:variant=main;src/main/res,plugin:org.jetbrains.kotlin.android:experimental=true"
    echo "-Xnullability-annotations=@android.annotation:ignore"; echo "-Xskip-metadata-version-check"; echo "-nowarn"
    echo "-d"; echo "$KOUT"; echo "-classpath"; echo "$CP"; echo "$FILES"; } > "$T/kotlinc-$MODE.args"
  # One compiler at a time on this machine: parallel builds in other folders wait here.
  flock /tmp/youcan-kotlinc.lock java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @"$T/kotlinc-$MODE.args"
  cp -r "$KOUT"/. "$OUT"/
fi
JAVA=$(echo "$FILES" | grep '\.java$' || true)
if [ -n "$JAVA" ]; then
  echo "$JAVA" > "$T/javac-$MODE.files"
  javac -nowarn -proc:none -encoding UTF-8 -source 8 -target 8 -Xlint:none -cp "$OUT:$CP" -d "$OUT" @"$T/javac-$MODE.files"
fi
touch "$STAMP"
