/*
 * Walks a source folder for .java files, runs javac analysis on them with annotation processing
 * off and the current classpath, and turns each analysed type into JSON. main fills the static
 * elements and types helpers from the compile task, then hands each top-level type to addType,
 * which recurses into nested types. For each class, addType records the trimmed doc comments of
 * the class and its methods, and the parameter names of each method that has parameters. main then
 * writes one index of docs, one of parameter names, and a catalog that pairs the same docs with
 * the version given as the third argument.
 */
import com.sun.source.util.JavacTask;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Build step (run by exec-maven-plugin at process-classes): reads the Javadoc and parameter
 * names of the oracle.epm.api stand-ins from their sources and writes the resources that
 * StubDocIndex, ParamNameIndex and ApiReferenceCatalog load.
 *
 * Arguments: the stand-ins' source folder, the compiled output folder, the project version.
 */
public class ApiDocGenerator {
    /**
     * Shared by addType, typeName and docOf, and set once in main from the analysed task, so those
     * helpers work only after that point.
     */
    private static Elements elements;
    private static Types types;

    /**
     * args[2] is read only after the first two files are written, so a run with two arguments
     * writes those two files and then fails with ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws IOException {
        Path sources = Path.of(args[0]);
        Path out = Path.of(args[1]);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(sources)) {
            // Files.walk descends into every subfolder and takes any path ending in .java;
            // try-with-resources closes the directory stream.
            files = walk.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        // getSystemJavaCompiler returns null when the running Java has no compiler, and the next
        // line then throws NullPointerException.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager fileManager = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8);
        // The stand-ins extend Groovy types, so they are analysed against the compile classpath.
        JavacTask task = (JavacTask) javac.getTask(null, fileManager, null,
            List.of("-proc:none", "-classpath", System.getProperty("java.class.path")),
            null, fileManager.getJavaFileObjectsFromPaths(files));
        // These come from the same task that analyze() runs, so the element and type objects they
        // handle belong to that compilation.
        elements = task.getElements();
        types = task.getTypes();

        JSONObject docs = new JSONObject();
        JSONObject paramNames = new JSONObject();
        // analyze() parses and attributes every file and returns the elements declared at the top
        // of each unit; the instanceof check keeps only types, and nested types are reached by
        // addType's recursion instead.
        for (Element element : task.analyze()) {
            if (element instanceof TypeElement) addType((TypeElement) element, docs, paramNames);
        }
        // All three files share one docs object, and the catalog differs only by its added
        // catalogVersion field.
        write(out.resolve("META-INF/galbero-docs.json"), new JSONObject().put("classes", docs));
        write(out.resolve("META-INF/galbero-param-names.json"), new JSONObject().put("classes", paramNames));
        write(out.resolve("api-reference/latest.json"),
            new JSONObject().put("catalogVersion", args[2]).put("classes", docs));
    }

    /**
     * Records a type under its binary name, so class Inner inside p.Outer becomes p.Outer$Inner. A
     * class with no doc comment and no documented or parameterized method adds no entry, because
     * empty objects are skipped.
     */
    private static void addType(TypeElement type, JSONObject docs, JSONObject paramNames) {
        String className = elements.getBinaryName(type).toString();
        JSONObject classDocs = new JSONObject();
        JSONObject classParams = new JSONObject();
        String classDoc = docOf(type);
        // The key _class cannot clash with a method key, since every method key contains
        // parentheses.
        if (classDoc != null) classDocs.put("_class", classDoc);
        // methodsIn keeps methods only, so constructors and fields are not recorded. Overloads get
        // distinct keys from their erased parameter types: getCube(String) gives
        // getCube(java.lang.String), and a List<String> parameter gives java.util.List.
        for (ExecutableElement method : ElementFilter.methodsIn(type.getEnclosedElements())) {
            // The same key as MethodKeyedJsonIndex.methodKey builds from a reflected method.
            String key = method.getSimpleName() + "(" + method.getParameters().stream()
                .map(p -> typeName(types.erasure(p.asType()))).collect(Collectors.joining(",")) + ")";
            String doc = docOf(method);
            if (doc != null) classDocs.put(key, doc);
            // Only methods with at least one parameter get a names array; a method with no
            // parameters can still have a doc entry.
            if (!method.getParameters().isEmpty()) {
                JSONArray names = new JSONArray();
                for (VariableElement p : method.getParameters()) names.put(p.getSimpleName().toString());
                classParams.put(key, names);
            }
        }
        if (!classDocs.isEmpty()) docs.put(className, classDocs);
        if (!classParams.isEmpty()) paramNames.put(className, classParams);
        // Each nested type gets its own entry keyed by its binary name, beside its enclosing class
        // rather than inside that class's object.
        for (TypeElement nested : ElementFilter.typesIn(type.getEnclosedElements())) {
            addType(nested, docs, paramNames);
        }
    }

    /** Class.getName spelling: nested classes with '$', arrays as the component's name plus "[]". */
    private static String typeName(TypeMirror type) {
        // Arrays recurse on the component, so String[][] becomes java.lang.String[][]; declared
        // types use the binary name, and primitives such as int fall back to toString.
        if (type instanceof ArrayType) return typeName(((ArrayType) type).getComponentType()) + "[]";
        if (type instanceof DeclaredType) {
            return elements.getBinaryName((TypeElement) ((DeclaredType) type).asElement()).toString();
        }
        return type.toString();
    }

    private static String docOf(Element element) {
        // getDocComment gives the comment text without its delimiters, or null when there is none;
        // a blank comment is treated as absent.
        String raw = elements.getDocComment(element);
        if (raw == null || raw.isBlank()) return null;
        // Each line is trimmed, which removes the indent but keeps the line breaks, and then the
        // whole text is trimmed, so " Returns x.\n @return y " becomes "Returns x.\n@return y".
        return raw.lines().map(String::trim).collect(Collectors.joining("\n")).trim();
    }

    private static void write(Path file, JSONObject json) throws IOException {
        // Parent folders such as META-INF and api-reference are created first; writeString
        // replaces any existing file.
        Files.createDirectories(file.getParent());
        Files.writeString(file, json.toString(), StandardCharsets.UTF_8);
    }
}
