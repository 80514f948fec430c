#!/usr/bin/env bash
# Run by Maven before compiling: puts the classes of the support AARs (copied to target/aars) on the
# class path, links the library's resources with aapt2 at exactly the ids that the committed R.java
# names, writes the R classes of the AARs, and tells Robolectric where the table and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/flat $t/generated-sources/r
mkdir -p $t/aar $t/flat $t/generated-sources/r $t/classes $t/test-classes/com/android/tools

overlays=() packages=()
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    d=$t/aar/$name
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then
        unzip -qo "$d/classes.jar" -d $t/classes
    fi
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$d/res" -o $t/flat/"$name".zip
        overlays+=(-R $t/flat/"$name".zip)
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done

# One line a resource, e.g. "cn.sylarel.xinangou.lib.share:layout/dialog_share = 0x20030002".
awk '/static final class/ { type = $5 }
     /static final int/ { split($5, kv, "="); sub(";", "", kv[2]);
                          print "cn.sylarel.xinangou.lib.share:" type "/" kv[1] " = " kv[2] }' \
    src/main/java/cn/sylarel/xinangou/lib/share/R.java > $t/stable-ids.txt

# The host application's table, which holds the cancel button's id.
aapt2 compile --dir stubs/host/res -o $t/flat/host.zip
aapt2 link -I $fw --manifest stubs/host/AndroidManifest.xml -o $t/host.apk $t/flat/host.zip

aapt2 compile --dir src/main/res -o $t/flat/main.zip
extra=$(IFS=:; echo "${packages[*]:1}")
aapt2 link -I $fw -I $t/host.apk --manifest src/main/AndroidManifest.xml -o $t/resources.apk \
    --package-id 0x20 --allow-reserved-package-id --stable-ids $t/stable-ids.txt \
    --auto-add-overlay "${overlays[@]}" $t/flat/main.zip \
    --java $t/generated-sources/r --custom-package "${packages[0]}" ${extra:+--extra-packages "$extra"}

cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
END
