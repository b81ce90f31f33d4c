#!/usr/bin/env python3
"""Android resource step for a Maven build (run by exec-maven-plugin in generate-sources).

1. unzips every AAR found in --aar-dir (copied there by maven-dependency-plugin),
2. extracts each AAR's classes.jar and libs/*.jar into --classes-dir (target/classes),
   so javac, kotlinc and surefire see them (Maven puts no AAR on a class path),
3. rewrites the AARs' res/ so that Debian's aapt v1 (10.0.0) can compile it against
   framework-res.apk of API 29 (drops res dirs for API > 29, aapt2-only syntax, attrs the
   framework lacks, duplicate styleable attrs),
4. runs `aapt package --auto-add-overlay` on the app's res/ (first -S: wins) + all AAR res/
   (dependents before dependencies) -> resources apk + R.txt, then writes R.java for the app
   package (all symbols) and for every library package (the symbols of its own R.txt, app ids;
   smaller than aapt's --extra-packages, which copies the full R into every package),
5. writes com/android/tools/test_config.properties for Robolectric.

Only the Python 3 standard library is used. Skips all work when no input changed.
"""
import argparse, hashlib, json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
NSMAP = {
    "android": ANDROID_NS,
    "app": "http://schemas.android.com/apk/res-auto",
    "tools": "http://schemas.android.com/tools",
    "aapt": "http://schemas.android.com/aapt",
    "xliff": "urn:oasis:names:tc:xliff:document:1.2",
}
for _p, _u in NSMAP.items():
    ET.register_namespace(_p, _u)

MAX_API = 29  # API level of framework-res.apk; main() reads it from the apk (Debian 12: 29)


def log(msg):
    print("[android-res] " + msg, flush=True)


# ---------------------------------------------------------------- framework
def framework_public(aapt, framework, cache):
    """{type: set(names)} of the public resources in framework-res.apk."""
    if os.path.exists(cache):
        with open(cache) as f:
            return {k: set(v) for k, v in json.load(f).items()}
    out = subprocess.run([aapt, "dump", "resources", framework], capture_output=True, text=True).stdout
    pub = {}
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-z-]+)/([A-Za-z0-9_.]+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:  # SPEC_PUBLIC
            pub.setdefault(m.group(1), set()).add(m.group(2))
    os.makedirs(os.path.dirname(cache), exist_ok=True)
    with open(cache, "w") as f:
        json.dump({k: sorted(v) for k, v in pub.items()}, f)
    return pub


# ---------------------------------------------------------------- AARs
def aar_package(manifest_path):
    with open(manifest_path, encoding="utf-8") as f:
        m = re.search(r'\bpackage\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


def unpack_aars(aar_dir, work, classes_dir, sub="aar"):
    libs = []
    if not aar_dir or not os.path.isdir(aar_dir):
        return libs
    for fn in sorted(os.listdir(aar_dir)):
        if not fn.endswith(".aar"):
            continue
        name = fn[:-4]
        dst = os.path.join(work, sub, name)
        src = os.path.join(aar_dir, fn)
        stamp = os.path.join(dst, ".unpacked")
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src):
            probe = open(stamp).read().strip()
            if not probe or os.path.exists(os.path.join(classes_dir, probe)):
                libs.append(name)
                continue
        shutil.rmtree(dst, ignore_errors=True)
        os.makedirs(dst)
        with zipfile.ZipFile(src) as z:
            z.extractall(dst)
        # classes.jar and libs/*.jar -> classes dir
        jars = [os.path.join(dst, "classes.jar")]
        libdir = os.path.join(dst, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        probe = ""
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for info in z.infolist():
                        fnu = info.filename.upper()
                        if fnu == "META-INF/MANIFEST.MF" or (fnu.startswith("META-INF/") and fnu.endswith((".SF", ".RSA", ".DSA"))):
                            continue  # keep META-INF/*.kotlin_module (kotlinc needs them) and services
                        z.extract(info, classes_dir)
                        if not probe and info.filename.endswith(".class"):
                            probe = info.filename
        with open(stamp, "w") as f:
            f.write(probe)
        libs.append(name)
    return libs


def lib_order(libs, work, m2):
    """Dependents before dependencies (aapt v1: first -S wins), using the POMs in the local repo."""
    ga_of, deps = {}, {}
    for name in libs:
        # file names come from copy-dependencies with prependGroupId: <groupId>.<artifactId>-<version>
        m = re.match(r"^(.*)-(\d[^-]*(?:-[A-Za-z0-9.]+)?)$", name)
        ga_of[name] = m.group(1) if m else name
    by_ga = {v: k for k, v in ga_of.items()}
    for name in libs:
        deps[name] = set()
        pom = find_pom(m2, name)
        if pom:
            txt = open(pom, encoding="utf-8").read()
            for g, a in re.findall(r"<dependency>\s*<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", txt):
                d = by_ga.get(f"{g}.{a}")
                if d and d != name:
                    deps[name].add(d)
    order, seen = [], set()

    def visit(n):
        if n in seen:
            return
        seen.add(n)
        for d in sorted(deps[n]):
            visit(d)
        order.append(n)
    for n in sorted(libs):
        visit(n)
    return list(reversed(order))  # dependents first


def find_pom(m2, name):
    # name = <groupId>.<artifactId>-<version>; try every split of the dotted prefix
    m = re.match(r"^(.*)-(\d[^-]*(?:-[A-Za-z0-9.]+)?)$", name)
    if not m or not m2:
        return None
    ga, v = m.group(1), m.group(2)
    parts = ga.split(".")
    for i in range(len(parts) - 1, 0, -1):
        g, a = ".".join(parts[:i]), ".".join(parts[i:])
        p = os.path.join(m2, *g.split("."), a, v, f"{a}-{v}.pom")
        if os.path.exists(p):
            return p
    return None


# ---------------------------------------------------------------- res fixing
QUAL_API = re.compile(r"-v(\d+)$")
REF = re.compile(r"^[@?]\+?android:([a-z-]+)/([A-Za-z0-9_.]+)$")


class Fixer:
    def __init__(self, fw, macros):
        self.fw = fw
        self.macros = macros
        self.stats = {}

    def count(self, what):
        self.stats[what] = self.stats.get(what, 0) + 1

    def fw_ok(self, value):
        """False if value references an android: resource the API-29 framework lacks."""
        m = REF.match(value.strip())
        if not m or value.strip().startswith("@+"):
            return True
        return m.group(2) in self.fw.get(m.group(1), set())

    def sub_macros(self, s):
        for _ in range(10):
            n = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: self.macros.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s

    def fix_values(self, root):
        changed = False
        for child in list(root):
            tag = child.tag
            if tag == "macro":
                root.remove(child); self.count("macro removed"); changed = True; continue
            if tag == "id":  # aapt2 shorthand
                child.tag = "item"; child.set("type", "id"); self.count("<id> -> <item type=id>"); changed = True
            if tag == "dimen" and (child.text or "").strip().endswith("%"):  # aapt2 allows fraction dimens
                child.tag = "item"; child.set("type", "dimen"); child.set("format", "fraction")
                self.count("fraction <dimen> -> <item format=fraction>"); changed = True
            if tag == "declare-styleable":
                seen = set()
                for a in list(child):
                    n = a.get("name")
                    if n in seen:
                        child.remove(a); self.count("duplicate styleable attr"); changed = True; continue
                    seen.add(n)
                    if n and n.startswith("android:") and a.get("format") is not None:
                        del a.attrib["format"]  # aapt v1: no redefining a framework attr's format
                        self.count("styleable android:attr format removed"); changed = True
                    if n and n.startswith("android:") and n[8:] not in self.fw.get("attr", set()):
                        # keep the R.styleable field name (X_android_foo) but point it at a local attr
                        a.set("name", "android_" + n[8:])
                        a.set("format", "reference|string|color|dimension|boolean|integer|float|fraction")
                        self.count("styleable android:attr -> local"); changed = True
            if tag == "style":
                for it in list(child):
                    n = it.get("name", "")
                    if n.startswith("android:") and n[8:] not in self.fw.get("attr", set()):
                        child.remove(it); self.count("style item android:attr dropped"); changed = True; continue
                    if it.text and not self.fw_ok(it.text):
                        child.remove(it); self.count("style item value dropped"); changed = True
            if tag in ("item", "color", "dimen", "string", "integer", "bool", "drawable") and child.text and not self.fw_ok(child.text):
                root.remove(child); self.count("value with unknown android ref dropped"); changed = True
                continue
        return changed

    def fix_xml_attrs(self, root):
        changed = False
        for el in root.iter():
            for k in list(el.attrib):
                v = el.attrib[k]
                if "@macro/" in v:
                    el.attrib[k] = v = self.sub_macros(v); self.count("@macro inlined"); changed = True
                if k.startswith("{%s}" % ANDROID_NS):
                    name = k.split("}", 1)[1]
                    if name not in self.fw.get("attr", set()):
                        del el.attrib[k]; self.count("xml android:attr dropped"); changed = True; continue
                if not self.fw_ok(v):
                    del el.attrib[k]; self.count("xml attr with unknown android ref dropped"); changed = True
                    continue
                if v.startswith("@id/"):  # aapt v1 rejects forward references to ids
                    el.attrib[k] = "@+id/" + v[4:]; self.count("@id -> @+id"); changed = True
            if el.text and "@macro/" in el.text:
                el.text = self.sub_macros(el.text); self.count("@macro inlined"); changed = True
        return changed


def collect_macros(res_dirs):
    macros = {}
    for rd in res_dirs:
        for d in os.listdir(rd):
            if not d.startswith("values"):
                continue
            for fn in os.listdir(os.path.join(rd, d)):
                p = os.path.join(rd, d, fn)
                txt = open(p, encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', txt):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def fix_res_dir(src, dst, fixer):
    shutil.rmtree(dst, ignore_errors=True)
    if os.environ.get("ANDROID_RES_NOFIX"):  # experiments: hand aapt the AAR res untouched
        shutil.copytree(src, dst)
        return
    os.makedirs(dst)
    for d in sorted(os.listdir(src)):
        m = QUAL_API.search(d)
        if m and int(m.group(1)) > MAX_API:
            fixer.count("dir dropped (API>%d)" % MAX_API)
            continue
        os.makedirs(os.path.join(dst, d))
        for fn in sorted(os.listdir(os.path.join(src, d))):
            sp, dp = os.path.join(src, d, fn), os.path.join(dst, d, fn)
            if not fn.endswith(".xml"):
                shutil.copyfile(sp, dp); continue
            txt = open(sp, encoding="utf-8").read()
            suspicious = ("%</dimen>" in txt or "<macro" in txt or "@macro/" in txt or "<id " in txt or "declare-styleable" in txt
                          or "android:" in txt or "@id/" in txt)
            if not suspicious:
                shutil.copyfile(sp, dp); continue
            tree = ET.ElementTree(ET.fromstring(txt))
            root = tree.getroot()
            changed = False
            if d.startswith("values"):
                changed |= fixer.fix_values(root)
                for el in root.iter():
                    if el.text and "@macro/" in el.text:
                        el.text = fixer.sub_macros(el.text); changed = True
            else:
                changed |= fixer.fix_xml_attrs(root)
            if changed:
                tree.write(dp, encoding="utf-8", xml_declaration=True)
            else:
                shutil.copyfile(sp, dp)


# ---------------------------------------------------------------- R classes
def read_rtxt(path):
    """R.txt -> {(type, name): (javatype, value)} in file order."""
    out = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(gen, pkg, symbols, wanted):
    """Write <gen>/<pkg>/R.java; wanted=None: all symbols. Returns how many wanted were missing."""
    missing = 0
    keys = list(symbols) if wanted is None else list(wanted)
    by_type = {}
    for k in keys:
        if k not in symbols:
            missing += 1
            continue
        by_type.setdefault(k[0], []).append((k[1],) + symbols[k])
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("/* Generated by build-tools/android_resources.py from aapt's R.txt. Do not edit. */\n")
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ in sorted(by_type):
            f.write(f"  public static final class {typ} {{\n")
            for name, jt, val in by_type[typ]:
                if jt == "int[]":
                    f.write(f"    public static final int[] {name} = {val};\n")
                else:
                    f.write(f"    public static final int {name} = {val};\n")
            f.write("  }\n")
        f.write("}\n")
    return missing


# ---------------------------------------------------------------- main
def digest(paths):
    h = hashlib.sha256()
    for p in paths:
        if os.path.isdir(p):
            for r, ds, fs in os.walk(p):
                ds.sort()
                for f in sorted(fs):
                    fp = os.path.join(r, f)
                    st = os.stat(fp)
                    h.update(f"{fp}:{st.st_size}:{st.st_mtime_ns}\n".encode())
        elif os.path.exists(p):
            st = os.stat(p)
            h.update(f"{p}:{st.st_size}:{st.st_mtime_ns}\n".encode())
        else:
            h.update(f"{p}:missing\n".encode())
    return h.hexdigest()


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--aar-dir", required=True)
    ap.add_argument("--work", required=True)
    ap.add_argument("--classes-dir", required=True)
    ap.add_argument("--test-aar-dir", default=None, help="test-only AARs: classes only, into --test-classes-dir")
    ap.add_argument("--test-classes-dir", default=None)
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", action="append", default=[])
    ap.add_argument("--assets", default=None)
    ap.add_argument("--gen", required=True)
    ap.add_argument("--test-config-dir", required=True)
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--m2", default=None)
    ap.add_argument("--extra-r-package", action="append", default=[],
                    help="another package of the app's own code that reads the app's whole R")
    a = ap.parse_args()

    if shutil.which(a.aapt) is None or not os.path.exists(a.framework):
        sys.exit("aapt or framework-res.apk missing: apt-get install -y aapt android-framework-res")
    os.makedirs(a.work, exist_ok=True)
    os.makedirs(a.classes_dir, exist_ok=True)
    os.makedirs(a.aar_dir, exist_ok=True)
    apk = os.path.join(a.work, "resources.ap_")
    app_res = [r for r in a.res if os.path.isdir(r)]
    seen_ga = {}
    for fn in sorted(os.listdir(a.aar_dir)):
        m = re.match(r"^(.*)-(\d[^-]*(?:-[A-Za-z0-9.]+)?)\.aar$", fn)
        if m:
            if m.group(1) in seen_ga:
                sys.exit("two versions of %s in %s (%s, %s): copy-dependencies never deletes old copies; "
                         "run mvn clean" % (m.group(1), a.aar_dir, seen_ga[m.group(1)], fn))
            seen_ga[m.group(1)] = fn
    key = digest([a.aar_dir, a.manifest, a.framework] + a.extra_r_package + app_res + ([a.assets] if a.assets else []) + [__file__])
    stamp = os.path.join(a.work, ".inputs")
    cfg = os.path.join(a.test_config_dir, "com", "android", "tools", "test_config.properties")
    libs = unpack_aars(a.aar_dir, a.work, a.classes_dir)
    if a.test_aar_dir and a.test_classes_dir:
        os.makedirs(a.test_classes_dir, exist_ok=True)
        unpack_aars(a.test_aar_dir, a.work, a.test_classes_dir, sub="aar-test")
    if (os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(apk)
            and os.path.isdir(a.gen) and os.path.exists(cfg)):
        log("up to date")
        return

    global MAX_API
    badging = subprocess.run([a.aapt, "dump", "badging", a.framework], capture_output=True, text=True).stdout
    m = re.search(r"versionCode='(\d+)'", badging)
    if m:
        MAX_API = int(m.group(1))
    fw = framework_public(a.aapt, a.framework, os.path.join(a.work, "framework-public.json"))
    order = lib_order(libs, a.work, a.m2)
    lib_res, pkgs = [], []
    src_res = [os.path.join(a.work, "aar", n, "res") for n in order if os.path.isdir(os.path.join(a.work, "aar", n, "res"))]
    fixer = Fixer(fw, collect_macros(src_res))
    for n in order:
        base = os.path.join(a.work, "aar", n)
        if os.path.isdir(os.path.join(base, "res")) and os.listdir(os.path.join(base, "res")):
            dst = os.path.join(a.work, "res", n)
            fix_res_dir(os.path.join(base, "res"), dst, fixer)
            lib_res.append(dst)
        rtxt = os.path.join(base, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            p = aar_package(os.path.join(base, "AndroidManifest.xml"))
            if p and p not in pkgs:
                pkgs.append(p)
    for k, v in sorted(fixer.stats.items()):
        log(f"res fix: {k}: {v}")

    shutil.rmtree(a.gen, ignore_errors=True)
    os.makedirs(a.gen)
    symdir = os.path.join(a.work, "symbols")
    shutil.rmtree(symdir, ignore_errors=True)
    os.makedirs(os.path.join(symdir, "java"))
    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "-J", os.path.join(symdir, "java"),
           "--output-text-symbols", symdir, "-M", a.manifest, "-I", a.framework, "-F", apk]
    for r in app_res + lib_res:
        cmd += ["-S", r]
    if a.assets and os.path.isdir(a.assets):
        cmd += ["-A", a.assets]
    log("aapt package: %d res dirs, %d library packages" % (len(app_res) + len(lib_res), len(pkgs)))
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed (exit %d)" % r.returncode)
    app_pkg = aar_package(a.manifest)
    # R for the app: every symbol; R for each library: the symbols its own R.txt lists, with the app's ids
    symbols = read_rtxt(os.path.join(symdir, "R.txt"))
    for p in [app_pkg] + a.extra_r_package:
        write_r(a.gen, p, symbols, None)
    missing = 0
    for n in order:
        base = os.path.join(a.work, "aar", n)
        rtxt = os.path.join(base, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            p = aar_package(os.path.join(base, "AndroidManifest.xml"))
            if p and p != app_pkg and not os.path.exists(os.path.join(a.gen, *p.split("."), "R.java")):
                missing += write_r(a.gen, p, symbols, read_rtxt(rtxt))
    if missing:
        log("%d library R symbols have no resource after the res fixes (left out of their R)" % missing)

    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write("# generated by build-tools/android_resources.py\n")
        f.write(f"android_merged_manifest={os.path.abspath(a.manifest)}\n")
        f.write(f"android_resource_apk={os.path.abspath(apk)}\n")
        # Robolectric 4.18.1 reads only these three keys; assets travel inside the apk (aapt -A)
        f.write(f"android_custom_package={app_pkg}\n")
    with open(stamp, "w") as f:
        f.write(key)
    log("wrote %s and R for %s + %d library packages" % (apk, app_pkg, len(pkgs)))


if __name__ == "__main__":
    main()
