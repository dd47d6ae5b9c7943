#!/usr/bin/env python3
"""Recomputes the pom's list of files left out of the build: compiles src/main/java and stubs/ with
the generated R, drops every file that javac reports an error in, and repeats until the rest
compiles. Run after `mvn -q generate-sources`:  python3 tools/excludes.py"""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
cp = subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                     '-Dmdep.includeScope=compile'], capture_output=True, text=True).stdout.strip()
home = os.path.expanduser('~/.m2/repository/com/github/bumptech/glide/')
proc = ':'.join(home + p for p in ['compiler/4.8.0/compiler-4.8.0.jar', 'annotations/4.8.0/annotations-4.8.0.jar'])
def java(root):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.java'))
rjava = java("target/generated-sources/r")
out = 'target/excludes-check'
excluded = set()
while True:
    src, stubs = java('src/main/java'), java('stubs')
    files = [f for f in src + stubs if f not in excluded] + rjava
    os.makedirs(out + '/classes', exist_ok=True)
    os.makedirs(out + '/gen', exist_ok=True)
    with open(out + '/files.txt', 'w') as fh:
        fh.write('\n'.join(files))
    r = subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-encoding', 'UTF-8', '--release', '8', '-Xmaxerrs', '200000',
                        '-processorpath', proc, '-s', out + '/gen', '-d', out + '/classes',
                        '-cp', 'target/classes:' + cp, '-sourcepath', 'target/generated-sources/r',
                        '@' + out + '/files.txt'], capture_output=True, text=True)
    errors = re.findall(r'^(\S+\.java):\d+: error:(.*\n(?:(?!\S+\.java:\d+: ).*\n)*)', r.stderr, re.M)
    bad = set(f for f, _ in errors)
    # GlideApp & co. are generated only in a round that javac skips while other errors stand.
    real = set(f for f, e in errors if not re.search(r'symbol: +(class|variable) Glide(App|Requests?|Options)\b', e))
    if real:
        bad = real
    open(out + "/last-errors.txt", "a").write(r.stderr)
    if r.returncode == 0 or not bad:
        if r.returncode != 0:
            sys.exit(r.stderr[-3000:])
        break
    if not bad <= set(src + stubs):
        sys.exit(r.stderr[-3000:])
    excluded |= bad
    print(len(excluded), 'left out', file=sys.stderr)
rel = sorted(f.split('/', 3)[3] if f.startswith('src/') else f.split('/', 1)[1] for f in excluded)
pom = open('pom.xml').read()
block = ''.join('            <exclude>%s</exclude>\n' % f.replace('$', '?') for f in rel)  # Maven reads $$ as $
pom = re.sub(r'(<!--EXCLUDES-->\n)(.*?)(          </excludes>)', lambda m: m.group(1) + block + m.group(3), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d of %d files in the build' % (len(src) + len(stubs) - len(rel), len(src) + len(stubs)))
