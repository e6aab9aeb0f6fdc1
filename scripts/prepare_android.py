#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AAR libraries, runs Debian's aapt over the
app's and the libraries' resources, and writes the config Robolectric reads.

- each AAR's classes.jar and libs/*.jar go into target/classes (kotlinc, javac and the tests see them);
- each AAR's res is copied and mended where aapt 10 can't read it;
- aapt makes R for the app and every library package, and target/app.ap_ (resources and assets);
- target/test-classes/com/android/tools/test_config.properties points Robolectric at them.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target")
APP_PACKAGE = "com.dalratra.touchscreentest"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def fix_res(res):
    """Mends a library's res folder in place for aapt 10."""
    macros = {}
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    for f in files:
        s = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[name] = value
    for f in files:
        s = open(f, encoding="utf-8").read()
        o = s
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        for name, value in macros.items():
            s = s.replace("@macro/" + name + "<", value + "<").replace('"@macro/' + name + '"', '"' + value + '"')
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
        s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", s)
        s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        s = s.replace('"@id/', '"@+id/')
        s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        s = re.sub(r'\s+android:lStar="[^"]*"', "", s)
        if s != o:
            open(f, "w", encoding="utf-8").write(s)


def main():
    aars = open(os.path.join(T, "aars.txt")).read().strip().split(os.pathsep)
    classes = os.path.join(T, "classes")
    # R ids are inlined by javac: start from empty class output every build.
    for d in ("classes", "aars", "generated-sources/r"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    os.makedirs(classes)
    res_dirs, packages = [], []
    for aar in aars:
        if not aar:
            continue
        out = os.path.join(T, "aars", os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(classes)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package not in packages:
            packages.append(package)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            res_dirs.append(res)
    r_out = os.path.join(T, "generated-sources", "r")
    os.makedirs(r_out)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages), "-J", r_out, "-F", os.path.join(T, "app.ap_")]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "app.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    sys.exit(main())
