#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
puts the classes of each classes.jar in target/classes, where javac and surefire see them, and
makes the resources APK and every R class with Debian's aapt. Robolectric finds both through
com/android/tools/test_config.properties on the test class path.

Usage: android_resources.py <project.build.directory> <basedir>
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

target, base = sys.argv[1], sys.argv[2]
aars, classes = os.path.join(target, 'aar'), os.path.join(target, 'classes')
r_dir = os.path.join(target, 'generated-sources', 'r')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
framework = '/usr/share/android-framework-res/framework-res.apk'
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')

res_args, packages = [], []
for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
    unpacked = aar[:-len('.aar')]
    shutil.rmtree(unpacked, ignore_errors=True)
    with zipfile.ZipFile(aar) as archive:
        archive.extractall(unpacked)
        if 'classes.jar' in archive.namelist():
            with zipfile.ZipFile(io.BytesIO(archive.read('classes.jar'))) as jar:
                jar.extractall(classes, [n for n in jar.namelist() if n.endswith('.class')])
    res = os.path.join(unpacked, 'res')
    if os.path.isdir(res):
        # aapt v1 does not read <id name="x"/> in library values files.
        for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
            with open(values, encoding='utf-8') as f:
                text = f.read()
            if ID_TAG.search(text):
                with open(values, 'w', encoding='utf-8') as f:
                    f.write(ID_TAG.sub(r'<item type="id" name="\1"/>', text))
        res_args += ['-S', res]
    with open(os.path.join(unpacked, 'AndroidManifest.xml'), encoding='utf-8') as f:
        packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

os.makedirs(r_dir, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '-J', r_dir, '-M', manifest,
                '-S', os.path.join(base, 'src', 'main', 'res')] + res_args +
               ['--auto-add-overlay', '-I', framework, '-F', os.path.join(target, 'resources.ap_'),
                '--extra-packages', ':'.join(packages)], check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\n'
            % (os.path.join(target, 'resources.ap_'), manifest))
