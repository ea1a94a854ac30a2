#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into $1 into a folder of its own name, and merges their
# classes (classes.jar and libs/*.jar) into $1/aar-classes.jar for the compile and test classpaths.
set -euo pipefail
dir=$1
rm -rf "$dir/classes" && mkdir -p "$dir/classes"
for aar in "$dir"/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "${dir:?}/$name" && mkdir -p "$dir/$name"
  unzip -q -o "$aar" -d "$dir/$name"
  for jar in "$dir/$name/classes.jar" "$dir/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dir/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
done
rm -f "$dir/aar-classes.jar"
(cd "$dir/classes" && jar cf ../aar-classes.jar .)
