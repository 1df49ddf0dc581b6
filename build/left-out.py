#!/usr/bin/env python3
"""Finds which first-commit source files compile with what is in place today, and writes the rest
into the LEFT OUT list of pom.xml. Run after `mvn -q generate-sources` (the AARs and R must be
there): python3 build/left-out.py. Files that the first commit did not hold must compile."""
import os, re, shutil, subprocess, sys

FIRST = "752e9a5d686076ff04c738c82472d58c5c602e9b"
os.chdir(subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip())
m2 = os.path.expanduser("~/.m2/repository")
kv = re.search(r"<kotlin.version>(.*?)<", open("pom.xml").read()).group(1)
kotlinc = [f"{m2}/org/jetbrains/kotlin/{a}/{kv}/{a}-{kv}.jar" for a in
           ("kotlin-compiler", "kotlin-stdlib", "kotlin-script-runtime")]
kotlinc += [f"{m2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
            f"{m2}/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
            f"{m2}/org/jetbrains/annotations/13.0/annotations-13.0.jar"]
if os.path.exists("target/cp.txt"):
    os.remove("target/cp.txt")
subprocess.run(["mvn", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath", "-DincludeScope=compile",
                "-Dmdep.outputFile=target/cp.txt"], check=True, stdout=subprocess.DEVNULL)
cp = [p for p in open("target/cp.txt").read().split(":") if not p.endswith(".aar")]
cp = ":".join(cp + [os.path.abspath("target/classes")])
first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", FIRST, "src/main/java"],
                           capture_output=True, text=True).stdout.split())
allsrc = []
for root, _, files in [w for d in ("src/main/java", "stubs") for w in os.walk(d)]:
    allsrc += [os.path.join(root, f) for f in files if f.endswith((".java", ".kt"))]
# The pieces A.2.java, A.3.kt...: a repeat of A, or the rest of A, which is built as A once its
# members are moved there; the piece itself stays out of the build.
out = {f for f in allsrc if re.search(r"\.\d+\.(java|kt)$", f)}
# TrackSelection.java, a copy of ExoPlayer's TrackSelection interface, has the name of the app's
# TrackSelection.kt (a channel's stored audio or captions track); javac would take the copy for it.
# Its one user, the copy ChunkMediaPeriod, stays out with it.
out.add("src/main/java/unnamed/TrackSelection.java")
# --from-pom: start from the pom's list (faster; it only leaves more out).
if "--from-pom" in sys.argv:
    out |= {"src/main/java/" + f for f in re.findall(r'<exclude name="([^"]+)"/>', open("pom.xml").read())}
rsrc = []
for root, _, files in os.walk("target/generated-sources/r"):
    rsrc += [os.path.join(root, f) for f in files if f.endswith(".java")]


def errors(cmd, pattern):
    res = subprocess.run(cmd, capture_output=True, text=True)
    text = res.stdout + res.stderr
    bad = {os.path.relpath(m) for m in re.findall(pattern, text, re.M)}
    if res.returncode and not bad:
        sys.exit(text[-20000:])
    return bad, text


while True:
    files = [f for f in allsrc if f not in out]
    kts = [f for f in files if f.endswith(".kt")]
    javas = [f for f in files if f.endswith(".java")]
    shutil.rmtree("target/left-out", ignore_errors=True)
    bad, text = errors(["java", "-Xmx4g", "-cp", ":".join(kotlinc), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-cp", cp, "-d", "target/left-out/k",
                        *kts, *javas, *rsrc], r"^([^\s:]+\.kt):\d+:\d+: error")
    if not bad:
        bad, text = errors(["javac", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "-d", "target/left-out/j",
                            "-cp", "target/left-out/k:" + cp, *javas, *rsrc], r"^(/?[^\s:]+\.java):\d+: error")
        bad = {b for b in bad if not b.startswith("target/")}
    if not bad:
        break
    mine = sorted(b for b in bad if b not in first)
    if mine == sorted(bad):
        sys.exit("files that must compile fail:\n" + "\n".join(mine) + "\n" + text[-20000:])
    out |= bad - set(mine)
    print(f"left out {len(out)}", flush=True)
pom = open("pom.xml").read()
lines = "".join(f'                    <exclude name="{f[len("src/main/java/"):]}"/>\n' for f in sorted(out))
pom = re.sub(r"(<!-- LEFT OUT BEGIN -->\n).*?(\s*<!-- LEFT OUT END -->)", lambda m: m.group(1) + lines.rstrip("\n") + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print(f"{len(out)} of {len(first)} first-commit files left out")
