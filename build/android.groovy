// Runs at initialize (gmavenplus): the Android steps Maven lacks.
// 1. every aar artifact is unzipped once and put on the class path as its classes.jar (+ libs/*.jar);
// 2. src/main/res and each library's res (staged and patched for Debian's aapt v1) go through aapt:
//    target/android/resources.ap_, R.java of the app, R.txt;
// 3. each library with resources gets its own R class, with the app's final values;
// 4. Robolectric's com/android/tools/test_config.properties lands on the test class path.
import groovy.io.FileType
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def work = new File(target, 'android')
def gen = new File(target, 'generated-sources/r')
def kaptOut = new File(target, 'generated-sources/kapt/compile')
def aapt = System.getenv('AAPT') ?: 'aapt'
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]

if (binding.hasVariable('step') && step == 'roots') {
    [new File(base, 'src/main/java'), new File(base, 'stubs/android'), gen, kaptOut].each {
        if (it.isDirectory() || it == kaptOut) project.addCompileSourceRoot(it.path)
    }
    return
}

def run(List cmd) {
    def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out)
    out.eachLine { if (!it.contains('beyond type entryCount')) log.debug(it) }
}

def unzip(File zip, File to) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(to, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { it << z.getInputStream(e) }
        }
    }
}

def merge(List jars, File out) {
    def seen = [] as Set
    new ZipOutputStream(out.newOutputStream()).withCloseable { zo ->
        jars.each { j ->
            new ZipFile(j).withCloseable { z ->
                z.entries().each { e ->
                    if (!e.directory && seen.add(e.name)) {
                        zo.putNextEntry(new ZipEntry(e.name)); zo << z.getInputStream(e); zo.closeEntry()
                    }
                }
            }
        }
    }
    out
}

// 1. AARs
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'
def libs = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(work, "aar/${a.groupId}_${a.artifactId}-${a.version}")
    if (!dir.exists()) unzip(a.file, dir)
    def jars = [new File(dir, 'classes.jar')].findAll { it.exists() } +
            (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort() ?: [])
    def merged = new File(dir, 'merged.jar')
    a.file = jars.size() == 1 ? jars[0] : (merged.exists() ? merged : merge(jars, merged))
    a.artifactHandler = handler
    if (a.scope != 'test') {
        libs << [pkg: (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1],
                 res: new File(dir, 'res'), rtxt: new File(dir, 'R.txt')]
    }
}

// 2. stage the app's and each library's resources (a patched copy) for aapt v1
def stage = new File(work, 'res')
stage.deleteDir()
def resDirs = [new File(base, 'src/main/res')] + libs*.res.findAll { it.list() }
def macros = [:], fractions = [] as Set
resDirs.each { r ->
    r.eachFileRecurse(FileType.FILES) { f ->
        if (!f.parentFile.name.startsWith('values')) return
        def t = f.text
        (t =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        (t =~ /<dimen name="([^"]+)">[^<]*%<\/dimen>/).each { fractions << it[1] }
    }
}
def staged = resDirs.withIndex().collect { r, i -> new File(stage, "$i") }
resDirs.eachWithIndex { r, i ->
    r.eachDir { d ->
        def v = d.name =~ /-v(\d+)(-|$)/
        if (v.find() && (v.group(1) as int) >= 30) return
        d.eachFile(FileType.FILES) { f ->
            def o = new File(staged[i], "${d.name}/${f.name}")
            o.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), o.toPath()); return }
            def t = f.text.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
                    .replaceAll(/@dimen\/([\w.]+)/) { all, n -> n in fractions ? "@fraction/$n" : all }
            if (d.name.startsWith('values')) {
                t = t.replaceAll(/(?s)<macro name="[^"]*">.*?<\/macro>/, '')
                        .replaceAll(/<id(\s)/, '<item type="id"$1').replace('</id>', '</item>')
                        .replaceAll(/<attr\s[^>]*>/) { it.contains('name="android:') ? it.replaceAll(/\s+format="[^"]*"/, '') : it }
                        .replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
            } else if (d.name ==~ /(layout|xml|menu)(-.*)?/) {
                t = t.replace('@id/', '@+id/')
            }
            o.text = t
        }
    }
}

// android:lStar (API 31) is missing from Debian's framework-res (API 29): a tiny "android" package declares it
def sup = new File(work, 'lstar')
new File(sup, 'res/values').mkdirs()
new File(sup, 'AndroidManifest.xml').text = '<manifest package="android"/>'
new File(sup, 'res/values/lstar.xml').text =
        '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>'
run([aapt, 'package', '-f', '-x', '-M', "$sup/AndroidManifest.xml", '-S', "$sup/res", '-F', "$sup/lstar.apk"])

def apk = new File(work, 'resources.ap_')
def assets = new File(base, 'src/main/assets')
if (!assets.isDirectory()) { assets = new File(work, 'assets'); assets.mkdirs() }
gen.deleteDir()
gen.mkdirs()
run([aapt, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest] + staged.collectMany { ['-S', it] } +
        ['-I', '/usr/share/android-framework-res/framework-res.apk', '-I', "$sup/lstar.apk",
         '-A', assets, '-J', gen, '--output-text-symbols', work, '-F', apk])

// 3. R of each library: its own R.txt names, the app's final values
def sym = [:]
new File(work, 'R.txt').eachLine { l -> def p = l.split(' ', 4); sym["${p[1]} ${p[2]}"] = p }
def byPkg = [:].withDefault { [] as LinkedHashSet }
libs.each { l -> if (l.rtxt.exists()) l.rtxt.eachLine { def p = it.split(' ', 4); if (p.size() == 4) byPkg[l.pkg] << "${p[1]} ${p[2]}" } }
byPkg.remove(appPkg)
byPkg.each { pkg, keys ->
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    keys.findAll { sym[it] }.groupBy { it.split(' ')[0] }.each { type, ks ->
        sb << "  public static final class $type {\n"
        ks.each { def p = sym[it]; sb << "    public static final ${p[0]} ${p[2]} = ${p[3]};\n" }
        sb << '  }\n'
    }
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb << '}\n'
}

// 4. Robolectric reads binary resources through test_config.properties on the test class path
def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = "android_merged_manifest=$manifest\nandroid_merged_assets=$assets\n" +
        "android_resource_apk=$apk\nandroid_custom_package=$appPkg\n"

// kapt reads a copy of src/main/java + stubs/android in which an @HiltAndroidApp(X.class) class that does not
// extend its Hilt_ class appears to: under javac Hilt insists on it, though the class works without
def kaptSrc = new File(work, 'kapt-src')
kaptSrc.deleteDir()
['src/main/java', 'stubs/android'].collect { new File(base, it) }.findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse(FileType.FILES) { f ->
        def o = new File(kaptSrc, root.toPath().relativize(f.toPath()).toString())
        o.parentFile.mkdirs()
        o.text = f.text.replaceAll(/(@HiltAndroidApp\([\w.]+\.class\)[^{]*?class\s+(\w+)\s+extends\s+)(?!Hilt_)[\w.]+/, '$1Hilt_$2')
    }
}

// source roots: kapt (process-sources) must see only the copy, so the main roots are set again at
// generate-resources (step=roots): src/main/java, stubs/android, generated R, kapt output
def server = new File(base, 'stubs/server')
if (server.isDirectory()) project.addTestCompileSourceRoot(server.path)
kaptOut.deleteDir()
project.compileSourceRoots.clear()
log.info("android: ${resDirs.size() - 1} libraries with resources, ${byPkg.size()} library R classes")
