/*
 * Static one-call helpers that convert a NIO Path to a File, read the value cached for a class in
 * a coroutine constructor cache, or build a NoSuchFileException from the given string.
 */
package retrofit2;

import java.io.File;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final class Platform$$ExternalSyntheticApiModelOutline0 {
    public static File m(Path path) {
        return path.toFile();
    }

    public static Object m(ClassValueCtorCache$cache$1 classValueCtorCache, Class cls) {
        return classValueCtorCache.get(cls);
    }

    public static NoSuchFileException m(String str) {
        return new NoSuchFileException(str);
    }
}
