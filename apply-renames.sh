#!/usr/bin/env bash
# Applies rename-map.txt ("Old New" per line): git mv of each class file in package unnamed
# (src/*/java/unnamed/Old.java|kt) to New, then a whole-word replace of Old by New in all tracked
# *.java and *.kt files. Safe to re-run: moved files and replaced words are skipped.
set -euo pipefail
cd "$(dirname "$0")"
map=rename-map.txt
while read -r old new; do
  [ -z "${old:-}" ] && continue
  case "$old" in \#*) continue ;; esac
  for f in src/*/java/unnamed/"$old".java src/*/java/unnamed/"$old".kt; do
    [ -e "$f" ] || continue
    ext="${f##*.}"
    dest="$(dirname "$f")/$new.$ext"
    if [ -e "$dest" ]; then echo "skip mv $f: $dest exists" >&2; continue; fi
    git mv "$f" "$dest"
  done
  git ls-files -z -- '*.java' '*.kt' | xargs -0 grep -lw -- "$old" 2>/dev/null \
    | while read -r g; do sed -i -E "s/\\b$old\\b/$new/g" "$g"; done || true
done < "$map"
