import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Build step run by maven-antrun in generate-sources (args: project dir, target dir, framework-res.apk).
 * Unpacks the AARs that maven-dependency copied (classes into target/classes, test-only ones into
 * target/test-classes), pins every resource of src/main/res to the id that the committed R.java gives it,
 * compiles all resources with Debian's aapt into target/resources.ap_ for Robolectric, writes the library
 * R classes, and fails when a shipped resource did not get its committed id.
 */
public class PrepareResources {
    private static final String APP_PACKAGE = "com.albevex.xxmhly";
    /**
     * Matches one int field line of R.java with a hex or decimal value; readR reads both forms
     * with Integer.decode.
     */
    private static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+) ?= ?(0x[0-9a-f]+|\\d+);");
    private static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{");
    /**
     * Value tags counted as resources. Any tag ending in "array", such as string-array, is folded
     * to "array" before this check.
     */
    private static final Set<String> VALUE_TYPES = Set.of(
            "string", "color", "dimen", "style", "bool", "integer", "array", "attr", "plurals", "fraction", "drawable", "id");
    private static final Pattern LAYOUT_ID = Pattern.compile("@\\+?id/(\\w+)");

    public static void main(String[] args) throws Exception {
        Path project = Path.of(args[0]);
        Path target = Path.of(args[1]);
        String frameworkRes = args[2];

        // An AAR that is also in aars/main goes to the app classpath and has its resources
        // compiled. Any other AAR only feeds the test classes.
        Set<String> mainAars = fileNames(target.resolve("aars/main"));
        List<Path> libraryRes = new ArrayList<>();
        Set<String> libraryPackages = new LinkedHashSet<>();
        for (Path aar : list(target.resolve("aars/all"))) {
            String name = aar.getFileName().toString();
            boolean main = mainAars.contains(name);
            unpackAar(aar, target.resolve(main ? "classes" : "test-classes"),
                    main ? target.resolve("aar-res").resolve(name) : null, libraryRes, libraryPackages);
        }
        // Dropped so that --extra-packages names only library packages.
        libraryPackages.remove(APP_PACKAGE);

        Map<String, Map<String, Integer>> committed = readR(project.resolve("src/main/java/com/albevex/xxmhly/R.java"));
        Path appRes = project.resolve("src/main/res");
        Map<String, Set<String>> shipped = scanRes(appRes);
        Set<String> layoutIds = new LinkedHashSet<>();
        for (Path layout : walk(appRes)) {
            if (layout.getParent().getFileName().toString().startsWith("layout")) {
                Matcher m = LAYOUT_ID.matcher(Files.readString(layout));
                while (m.find()) layoutIds.add(m.group(1));
            }
        }
        // Ids found in layouts join the declared ids, so they are pinned and checked like them.
        shipped.computeIfAbsent("id", k -> new LinkedHashSet<>()).addAll(layoutIds);

        // Pins: each shipped resource at its committed id; each other type at a fixed type slot.
        StringBuilder pins = new StringBuilder("<resources>\n");
        StringBuilder ids = new StringBuilder("<resources>\n");
        Set<Integer> usedTypeIds = new LinkedHashSet<>();
        Map<String, Integer> typeIds = new LinkedHashMap<>();
        // The type slot comes from the first field of each R class. For example, 0x7f080012 gives
        // (id >> 16) & 0xff = 0x08. This relies on every field of a type sharing that byte.
        committed.forEach((type, fields) -> fields.values().stream().findFirst().ifPresent(id -> {
            typeIds.put(type, (id >> 16) & 0xff);
            usedTypeIds.add((id >> 16) & 0xff);
        }));
        Set<String> pinnedTypes = new LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> e : shipped.entrySet()) {
            for (String name : e.getValue()) {
                Integer id = committed.getOrDefault(e.getKey(), Map.of()).get(name.replace('.', '_'));
                if (id == null) continue; // reported by the check after aapt
                pins.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", e.getKey(), name, id));
                pinnedTypes.add(e.getKey());
                if (e.getKey().equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            }
        }
        Map<String, Set<String>> all = new TreeMap<>();
        for (Path res : libraryRes) scanRes(res).forEach((t, n) -> all.computeIfAbsent(t, k -> new LinkedHashSet<>()).addAll(n));
        // Free type slots are counted from 2 up, skipping every slot the committed R.java already
        // uses.
        int freeSlot = 2;
        for (Map.Entry<String, Set<String>> e : all.entrySet()) {
            // A type with a shipped resource already has its slot fixed by those pins.
            if (pinnedTypes.contains(e.getKey()) || e.getValue().isEmpty()) continue;
            Integer typeId = typeIds.get(e.getKey());
            if (typeId == null) {
                while (usedTypeIds.contains(freeSlot)) freeSlot++;
                typeId = freeSlot;
                usedTypeIds.add(freeSlot);
            }
            // One entry at index 0 fixes the slot of the whole type. For example, slot 3 gives
            // 0x7f030000.
            pins.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n",
                    e.getKey(), e.getValue().iterator().next(), typeId));
        }
        Path generatedRes = target.resolve("generated-res");
        Files.createDirectories(generatedRes.resolve("values"));
        // public.xml and ids.xml go into their own -S folder, so src/main/res is never written to.
        Files.writeString(generatedRes.resolve("values/public.xml"), pins.append("</resources>\n"));
        Files.writeString(generatedRes.resolve("values/ids.xml"), ids.append("</resources>\n"));

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m with -J writes the R sources. --auto-add-overlay lets the later -S folders add
        // resources, not only override them.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-S", appRes.toString(), "-S", generatedRes.toString()));
        for (Path res : libraryRes) {
            aapt.add("-S");
            aapt.add(res.toString());
        }
        aapt.addAll(List.of("--extra-packages", String.join(":", libraryPackages),
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log. A non-zero exit stops the build before
        // any check.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The committed R.java is the one compiled; aapt's copy only serves the check.
        Path generatedAppR = rDir.resolve("com/albevex/xxmhly/R.java");
        // Read before the move. The file stays in target as aapt-R.java.
        Map<String, Map<String, Integer>> given = readR(generatedAppR);
        Files.move(generatedAppR, target.resolve("aapt-R.java"), StandardCopyOption.REPLACE_EXISTING);
        List<String> wrong = new ArrayList<>();
        shipped.forEach((type, names) -> names.forEach(name -> {
            String field = name.replace('.', '_');
            Integer want = committed.getOrDefault(type, Map.of()).get(field);
            Integer got = given.getOrDefault(type, Map.of()).get(field);
            // A shipped name missing from R.java (want null) also fails. A new resource therefore
            // needs a committed id before the build passes.
            if (want == null || !want.equals(got)) {
                wrong.add(type + "/" + name + ": R.java " + want + ", aapt " + got);
            }
        }));
        if (!wrong.isEmpty()) throw new IllegalStateException("Resource ids differ from R.java:\n" + String.join("\n", wrong));
    }

    /**
     * A null resOut means a test-only AAR: only its jars are unpacked, and no resources or package
     * are taken.
     */
    private static void unpackAar(Path aar, Path classes, Path resOut, List<Path> libraryRes, Set<String> packages)
            throws IOException {
        Files.createDirectories(classes);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory()) continue;
                // classes.jar and every jar under libs/ are merged into one directory. A later
                // entry overwrites an earlier one with the same path.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unpackJar(zip, classes);
                } else if (resOut != null && name.startsWith("res/")) {
                    Path out = resOut.resolve(name);
                    Files.createDirectories(out.getParent());
                    if (name.startsWith("res/values") && name.endsWith(".xml")) {
                        String xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                        // Each <id name="x"/> is rewritten to <item type="id" name="x"/>. Other
                        // resource files are copied unchanged.
                        Files.writeString(out, xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"));
                    } else {
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (resOut != null && name.equals("AndroidManifest.xml")) {
                    // The library package comes from the manifest's package attribute. A manifest
                    // without one adds nothing.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        // Only AARs that shipped a res folder join the -S list.
        if (resOut != null && Files.isDirectory(resOut.resolve("res"))) libraryRes.add(resOut.resolve("res"));
    }

    private static void unpackJar(InputStream jar, Path classes) throws IOException {
        // Not closed: closing it would also close the AAR stream while its entries are still being
        // read.
        ZipInputStream zip = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            // Each jar's MANIFEST.MF is skipped, so the jars do not overwrite it in the classes
            // directory.
            if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = classes.resolve(entry.getName());
            Files.createDirectories(out.getParent());
            Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Resource names by type, from the file names and the values of one res folder. */
    private static Map<String, Set<String>> scanRes(Path res) throws Exception {
        Map<String, Set<String>> found = new TreeMap<>();
        for (Path file : walk(res)) {
            String dir = file.getParent().getFileName().toString();
            // Qualifiers are cut, so drawable-hdpi and drawable-v21 both count as drawable.
            String type = dir.split("-")[0];
            if (!type.equals("values")) {
                // The name drops the extension and a nine-patch .9, so ic.9.png gives ic.
                String name = file.getFileName().toString().replaceFirst("(\\.9)?\\.\\w+$", "");
                found.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(name);
                continue;
            }
            NodeList children = parse(file).getDocumentElement().getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                // Only element children of the root are read. Text, comments and nested elements
                // are ignored.
                if (!(children.item(i) instanceof Element element)) continue;
                String tag = element.getTagName();
                String name = element.getAttribute("name");
                if (tag.equals("item")) tag = element.getAttribute("type");
                if (tag.endsWith("array")) tag = "array";
                // Unknown tags, unnamed entries and names with a prefix such as android:textSize
                // are skipped.
                if (!VALUE_TYPES.contains(tag) || name.isEmpty() || name.contains(":")) continue;
                found.computeIfAbsent(tag, k -> new LinkedHashSet<>()).add(name);
            }
        }
        return found;
    }

    private static Map<String, Map<String, Integer>> readR(Path r) throws IOException {
        Map<String, Map<String, Integer>> result = new LinkedHashMap<>();
        String type = null;
        // A class line sets the type for every field after it until the next class line.
        for (String line : Files.readAllLines(r)) {
            Matcher c = R_CLASS.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = R_FIELD.matcher(line);
            // styleable ints are attribute indexes, not resource ids, so they are left out.
            if (type != null && !type.equals("styleable") && f.find()) {
                result.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), Integer.decode(f.group(2)));
            }
        }
        return result;
    }

    private static Document parse(Path xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml.toFile());
    }

    private static List<Path> walk(Path dir) throws IOException {
        // A missing directory yields an empty list instead of an exception.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorted, so scans and pins come out in the same order on every run.
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }

    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    private static Set<String> fileNames(Path dir) throws IOException {
        Set<String> names = new LinkedHashSet<>();
        for (Path p : list(dir)) names.add(p.getFileName().toString());
        return names;
    }
}
