"""Makes an AAR's values.xml acceptable to aapt v1, which refuses what aapt2 lets pass: a platform attribute
(android:...) given a format inside a declare-styleable, and an attribute named twice in one declare-styleable."""
import re, sys

path = sys.argv[1]
text = open(path, encoding='utf-8').read()

def fix(match):
    seen, out = set(), []
    for line in match.group(0).split('\n'):
        line = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', line)
        m = re.search(r'<attr name="([^"]+)"', line)
        if m and m.group(1) in seen and line.rstrip().endswith('/>'):
            continue
        if m:
            seen.add(m.group(1))
        out.append(line)
    return '\n'.join(out)

new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix, text, flags=re.S)
if new != text:
    open(path, 'w', encoding='utf-8').write(new)
