#!/usr/bin/env python3
"""The build's resources step (run by Maven at generate-sources, from the project's root).

1. Stages src/main/java into target/staged/main, leaving out what README.md lists as not yet in the build.
2. Unpacks the aars that Maven copied to target/aars: classes (with their .kotlin_module files, by which Kotlin finds
   top-level functions such as bundleOf) into target/classes, res/ rewritten for Debian's aapt.
3. Pins the ids that the R.java files of the tree give (res/values/public.xml, generated into target/gen-res).
4. Runs aapt once: the R classes of the app's and the libraries' packages (each extending the app's), and the resource
   apk that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FIXED_R = ["com/zaldanor/android/resolution/R.java", "com/zaldanor/android/fwk/languages/R.java",
           "com/zaldanor/android/ripple/R.java"]
FIXED_PACKAGES = {"com.zaldanor.android.resolution", "com.zaldanor.android.fwk.languages", "com.zaldanor.android.ripple"}


def left_out():
    """The paths (files or folders under src/main/java) between the markers of README.md."""
    text = open(os.path.join(ROOT, "README.md"), encoding="utf-8").read()
    part = text.split("<!-- out:begin -->", 1)[1].split("<!-- out:end -->", 1)[0]
    return [m.group(1).rstrip("/") for m in re.finditer(r"^- `([^`]+)`", part, re.M)]


def stage():
    out = left_out()
    dest = os.path.join(T, "staged/main")
    keep = set()
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if any(rel == o or rel.startswith(o + "/") for o in out):
                continue
            keep.add(rel)
            src, dst = os.path.join(SRC, rel), os.path.join(dest, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for d, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dest)
            if rel not in keep:
                os.remove(os.path.join(d, f))
    return dest, keep


def rewrite_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<item\s+name="android:lStar"[^>]*>[^<]*</item>', "", text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<dimen(\s+name="[^"]+")>([^<]*%[^<]*)</dimen>', r'<item type="dimen"\1>\2</item>', text)
    return text


def unpack_aars():
    """Returns [(res dir, package)] of the libraries."""
    libs = []
    aars = os.path.join(T, "aars")
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        out = os.path.join(T, "aar", base)
        if not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(os.path.join(out, "raw"))
            raw = os.path.join(out, "raw")
            jars = [os.path.join(raw, "classes.jar")]
            libdir = os.path.join(raw, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith((".class", ".kotlin_module")) or (not n.endswith("/") and not n.startswith("META-INF/")):
                                z.extract(n, os.path.join(out, "classes"))
            rewrite_res(os.path.join(raw, "res"), os.path.join(out, "res"))
            open(os.path.join(out, ".done"), "w").close()
        stamp = os.path.join(T, "classes", ".aar-" + base)
        if not os.path.exists(stamp) and os.path.isdir(os.path.join(out, "classes")):
            shutil.copytree(os.path.join(out, "classes"), os.path.join(T, "classes"), dirs_exist_ok=True)
            open(stamp, "w").close()
        os.makedirs(os.path.join(T, "classes"), exist_ok=True)
        manifest = open(os.path.join(out, "raw", "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        libs.append((res if os.path.isdir(res) and os.listdir(res) else None, package))
    return libs


def rewrite_res(src, dst):
    if not os.path.isdir(src):
        return
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and "values" in os.path.basename(d):
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', open(os.path.join(d, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)$", folder)
        if v and int(v.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s, t = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            open(t, "w", encoding="utf-8").write(text)


def public_xml():
    """Pins the ids of the tree's R.java files for the resources that the app defines under those names."""
    fixed = {}
    for rel in FIXED_R:
        path = os.path.join(SRC, rel)
        if not os.path.exists(path):
            continue
        kind = None
        for line in open(path, encoding="utf-8"):
            m = re.search(r"class (\w+) \{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"static (?:final )?int (\w+) = (-?\d+);", line)
            if m and kind:
                fixed.setdefault((kind, m.group(1)), int(m.group(2)))
    defined = set()
    for d, _, files in os.walk(RES) if os.path.isdir(RES) else []:
        folder = os.path.basename(d)
        for f in files:
            if folder.startswith("values"):
                for m in re.finditer(r'<(string|color|dimen|drawable|style|array|string-array|integer|bool|item type="(\w+)")\s+name="([^"]+)"',
                                     open(os.path.join(d, f), encoding="utf-8").read()):
                    kind = m.group(2) or {"string-array": "array"}.get(m.group(1), m.group(1))
                    defined.add((kind, m.group(3)))
            else:
                defined.add((folder.split("-")[0], os.path.splitext(f.replace(".9.png", ".png"))[0]))
    out = os.path.join(T, "gen-res/values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "public.xml"), "w", encoding="utf-8") as w:
        w.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for (kind, name), rid in sorted(fixed.items()):
            if (kind, name) in defined:
                w.write(f'  <public type="{kind}" name="{name}" id="0x{rid & 0xffffffff:08x}"/>\n')
        w.write("</resources>\n")
    return os.path.dirname(out)


def app_packages(staged, files):
    packages = set()
    for rel in files:
        if not rel.endswith((".kt", ".java")):
            continue
        text = open(os.path.join(staged, rel), encoding="utf-8", errors="replace").read()
        packages.update(re.findall(r"^import\s+([\w.]+)\.R\s*;?\s*$", text, re.M))
        m = re.search(r"^package\s+([\w.]+)", text, re.M)
        if m and re.search(r"(?<![\w.])R\.\w+\.\w+", text):
            packages.add(m.group(1))
    return packages - FIXED_PACKAGES


def aapt(packages, libs, gen_res):
    manifest = open(MANIFEST, encoding="utf-8").read()
    own = re.search(r'package="([^"]+)"', manifest).group(1)
    rdir = os.path.join(T, "generated-sources/r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    extra = sorted((packages | {p for _, p in libs}) - {own})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    cmd += ["-S", gen_res]
    for res, _ in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(extra), "-J", rdir, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    share_r(rdir, own)
    ids = open(os.path.join(rdir, *own.split("."), "R.java"), encoding="utf-8").read()
    stamp = os.path.join(T, "r-ids.txt")
    if not os.path.exists(stamp) or open(stamp, encoding="utf-8").read() != ids:
        # javac inlines the ids into the Java sources (the bindings), and Maven's change check misses new ones.
        shutil.rmtree(os.path.join(T, "maven-status/maven-compiler-plugin/compile/java-compile"), ignore_errors=True)
        open(stamp, "w", encoding="utf-8").write(ids)
    for d, _, files in os.walk(rdir):
        for f in files:
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8").read()
            m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + f"\n        public static final int ColorStateListItem_android_lStar={m.group(1)};")
                open(path, "w", encoding="utf-8").write(text)
    config = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as w:
        w.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                f"android_custom_package={own}\n")


# R classes that the code reads by reflection keep their own fields (getDeclaredField sees no inherited ones):
# SampleDialog looks up its sample_<uid> drawables so.
OWN_FIELDS = {"com.zaldanor.android.picturexx.recognize": {"drawable"}}


def share_r(rdir, own):
    """aapt writes the same R class into every package; the others extend the app's, so it is compiled once."""
    own_path = os.path.join(rdir, *own.split("."), "R.java")
    text = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", open(own_path, encoding="utf-8").read())
    open(own_path, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    fields = {k: re.search(r"public static class " + k + r" \{(.*?\n)    \}", text, re.S).group(1)
              for k in set().union(*OWN_FIELDS.values())}
    for d, _, files in os.walk(rdir):
        for f in files:
            path = os.path.join(d, f)
            if path != own_path:
                package = os.path.relpath(d, rdir).replace(os.sep, ".")
                body = "".join(f"    public static final class {k} {{{fields[k]}    }}\n" if k in OWN_FIELDS.get(package, ())
                               else f"    public static final class {k} extends {own}.R.{k} {{}}\n" for k in kinds)
                open(path, "w", encoding="utf-8").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")


def main():
    staged, files = stage()
    libs = unpack_aars()
    gen_res = public_xml()
    aapt(app_packages(staged, files), libs, gen_res)


if __name__ == "__main__":
    main()
