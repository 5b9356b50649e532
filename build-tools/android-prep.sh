#!/usr/bin/env bash
# Runs in Maven's generate-sources phase. Does the work of Android's Gradle plugin that this Maven build needs:
#  1. unzips each AAR that Maven copied to target/aar-files/{main,test}: its classes go into target/classes
#     (test AARs: target/test-classes), its res/ and R.txt stay in target/aar/<name>;
#  2. copies the app's sources into target/app-src, less the files build-tools/excluded-sources.txt names,
#     plus the stand-ins of stubs/sdk;
#  3. stages src/main/res (res/navigation becomes res/xml: aapt v1 has no navigation type) and rewrites the
#     aapt2-only syntax of the app's and the libraries' resources (fix-aar-res.py);
#  4. links the resources with Debian's aapt against the framework apk: R.java for the app and each library,
#     and target/resources.ap_, which Robolectric loads;
#  5. writes the test_config.properties that points Robolectric at the manifest and resources.
# Usage: android-prep.sh <basedir> <target dir> <app package> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; pkg=$3; fw=$4
cd "$base"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes"

# 1. AARs
for kind in main test; do
  dest=$target/classes; [ $kind = test ] && dest=$target/test-classes
  for aar in "$target/aar-files/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out=$target/aar/$name
    [ -e "$out/.done" ] && continue
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    # Resources for API 30 and later name attributes that the API 29 framework resources lack
    find "$out/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} + 2>/dev/null || true
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$dest"
    for jar in "$out"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"; done
    echo "$kind" > "$out/.done"
  done
done

# 2. Sources
python3 - "$base" "$target/app-src" <<'PY'
import fnmatch, os, shutil, sys
base, out = sys.argv[1], sys.argv[2]
rules = []
for line in open(os.path.join(base, "build-tools/excluded-sources.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        rules.append(line)
if os.path.isdir(out):
    shutil.rmtree(out)
for root in ("src/main/java", "stubs/sdk"):
    top = os.path.join(base, root)
    for folder, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), top)
            if root == "src/main/java" and any(fnmatch.fnmatch(rel, r) for r in rules):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(os.path.join(folder, f), dst)
PY

# 3. and 4. Resources, only when something they come from changed
stamp=$target/resources.ap_
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$target/aar-files" build-tools -newer "$stamp" -print -quit)" ]; then
  echo "android-prep: resources are up to date"
else
  rm -rf "$target/res-staged" "$target/generated-sources/r"
  mkdir -p "$target/res-staged" "$target/generated-sources/r"
  [ -d src/main/res ] && cp -r src/main/res/. "$target/res-staged/"
  if [ -d "$target/res-staged/navigation" ]; then
    mkdir -p "$target/res-staged/xml"
    mv "$target/res-staged/navigation"/* "$target/res-staged/xml/"
    rmdir "$target/res-staged/navigation"
  fi
  { grep -rl '@navigation/' "$target/res-staged" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
  resdirs=(-S "$target/res-staged")
  extra=""
  for out in "$target"/aar/*/; do
    out=${out%/}
    [ "$(cat "$out/.done")" = main ] || continue
    [ -d "$out/res" ] || continue
    resdirs+=(-S "$out/res")
    if [ -s "$out/R.txt" ]; then
      lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
      [ -n "$lib" ] && extra="$extra${extra:+:}$lib"
    fi
  done
  python3 "$base/build-tools/fix-aar-res.py" "$target/res-staged" "$target"/aar/*/res
  aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
    -M src/main/AndroidManifest.xml "${resdirs[@]}" -I "$fw" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
  # R.navigation: aliases of the graphs that were staged as xml resources
  rfile=$target/generated-sources/r/${pkg//.//}/R.java
  if [ -d src/main/res/navigation ]; then
    nav="  public static final class navigation {"
    for g in src/main/res/navigation/*.xml; do
      n=$(basename "$g" .xml); nav="$nav public static final int $n = xml.$n;"
    done
    python3 - "$rfile" "$nav }" <<'PY'
import sys
path, cls = sys.argv[1], sys.argv[2]
text = open(path, encoding="utf-8").read().rstrip()
assert text.endswith("}")
open(path, "w", encoding="utf-8").write(text[:-1] + cls + "\n}\n")
PY
  fi
fi

# 5. Robolectric's view of the app
mkdir -p "$target/generated-test-resources/com/android/tools"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
EOF
