/*
 * Tests directory replication: a SyncServer links two SyncClients that each run a DirectorySync;
 * the first open wraps the source folder and the second writes its replica into the folder named
 * by SyncFiles.replica. Later tests check the single text and binary file wrappers, entry names
 * and retried deletion on a ReplicatedDirectory. System properties are global, so the text
 * extensions are set once before all tests and the replica folder before each open.
 */
package SyncFiles;

import static org.junit.jupiter.api.Assertions.*;

import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.server.SyncClient;
import edu.rentetor.sync.server.SyncServer;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirectorySyncTest {
  @TempDir Path tmp;

  @BeforeAll
  static void textFiles() {
    // Files ending in txt or html are treated as text.
    System.setProperty("ReplicatedFile.textExtensions", "txt,html");
  }

  /**
   * Maps each path under root, root included, to dir or its contents read as ISO-8859-1, which
   * turns each byte into one char, so binary contents compare byte for byte.
   */
  static Map<String, String> tree(Path root) throws Exception {
    Map<String, String> m = new TreeMap<>();
    try (Stream<Path> s = Files.walk(root)) {
      for (Path p : (Iterable<Path>) s::iterator)
        m.put(root.relativize(p).toString(), Files.isDirectory(p) ? "dir" : new String(Files.readAllBytes(p), "ISO-8859-1"));
    }
    return m;
  }

  @Test
  void replicaFollowsTheSourceFolder() throws Exception {
    Path src = Files.createDirectories(tmp.resolve("src/sub"));
    src = src.getParent();
    Files.writeString(src.resolve("a.txt"), "one\ntwo\n");
    // A byte above 127 and a newline check that binary content arrives byte for byte.
    Files.write(src.resolve("b.bin"), new byte[] {0, 1, 2, (byte) 200, 10});
    Files.writeString(src.resolve("sub/c.txt"), "inner\n");
    Path replica = tmp.resolve("out/replica");
    System.setProperty("SyncFiles.replica", replica.toString());

    SyncServer server = new SyncServer();
    SyncClient source = new SyncClient(server, new DirectorySync(), "SyncFiles.ReplicatedDirectory");
    SyncClient copy = new SyncClient(server, new DirectorySync(), "SyncFiles.ReplicatedDirectory");
    // The first open creates the object from the source folder; the second client, opening the
    // same name, receives it and writes the replica.
    Replicated dir = source.open(src.toString(), null);
    copy.open(src.toString(), null);
    assertEquals(tree(src), tree(replica));

    Files.writeString(src.resolve("a.txt"), "one\nthree\n");
    src.resolve("a.txt").toFile().setLastModified(System.currentTimeMillis() + 5000);
    Files.writeString(src.resolve("sub/d.txt"), "new\n");
    Files.delete(src.resolve("b.bin"));
    // One sync from the source carries the edited file, the new file in sub and the deletion to
    // the replica.
    source.sync(dir);
    assertEquals(tree(src), tree(replica));
    assertFalse(Files.exists(replica.resolve("b.bin")));
  }

  @Test
  void theSourceFolderIsLeftAsItWas() throws Exception {
    Path src = Files.createDirectories(tmp.resolve("src"));
    // CRLF line ends with no final newline; the source file must keep these exact bytes after a
    // sync.
    byte[] crlf = "one\r\ntwo".getBytes("ISO-8859-1");
    Files.write(src.resolve("a.txt"), crlf);
    System.setProperty("SyncFiles.replica", tmp.resolve("replica").toString());
    SyncServer server = new SyncServer();
    SyncClient source = new SyncClient(server, new DirectorySync(), "SyncFiles.ReplicatedDirectory");
    Replicated dir = source.open(src.toString(), null);
    new SyncClient(server, new DirectorySync(), "SyncFiles.ReplicatedDirectory").open(src.toString(), null);
    Files.writeString(src.resolve("b.txt"), "new\n");
    source.sync(dir);
    assertArrayEquals(crlf, Files.readAllBytes(src.resolve("a.txt")));
  }

  @Test
  void filesThatCannotBeReadOrWrittenLoseNothing() throws Exception {
    // A missing file gives a null value for both kinds.
    assertNull(new ReplicatedTextFile(tmp.resolve("missing.txt").toFile()).getValue());
    assertNull(new ReplicatedBinaryFile(tmp.resolve("missing.bin").toFile()).getValue());
    Path target = tmp.resolve("no/dir/a.txt");
    ReplicatedTextFile text = new ReplicatedTextFile(target.toFile());
    // The value is a Vector of lines; the parent folder exists only by the time preStorageWrite
    // writes them out.
    text.setValue(new java.util.Vector<>(java.util.List.of("kept")));
    Files.createDirectories(target.getParent());
    text.preStorageWrite();
    assertEquals(java.util.List.of("kept"), Files.readAllLines(target));
    // a rename into a folder that does not exist fails and moves nothing
    text.moveFile(tmp.resolve("absent/b.txt").toFile());
    // The failed rename leaves the wrapper on its old file.
    assertEquals(target.toFile(), text.getFile());
    ReplicatedDirectory dir = new ReplicatedDirectory(tmp.resolve("no").toFile());
    // A directory rename into a missing folder likewise keeps the old file.
    dir.moveFile(tmp.resolve("absent/no").toFile());
    assertEquals(tmp.resolve("no").toFile(), dir.getFile());
  }

  @Test
  void textExtensionsComeFromTheProperty() {
    assertTrue(ReplicatedFile.hasTextExtension(new File("notes.txt")));
    assertTrue(ReplicatedFile.hasTextExtension(new File("page.html")));
    assertFalse(ReplicatedFile.hasTextExtension(new File("image.png")));
    assertFalse(ReplicatedFile.hasTextExtension(new File("README")));
    assertFalse(ReplicatedFile.hasTextExtension(new File("trailing.")));
  }

  @Test
  void entryNamesWithAPathAreRejected() throws Exception {
    ReplicatedDirectory dir = new ReplicatedDirectory(tmp.toFile());
    // An entry name holding a separator, or the parent-folder name, is refused, so size stays 0.
    assertNull(dir.put("a/b", new ReplicatedTextFile(new File("b"))));
    assertNull(dir.put("..", new ReplicatedTextFile(new File(".."))));
    assertEquals(0, dir.size());
    // An accepted entry is placed inside the directory under its name, whatever folder its wrapper
    // held before.
    dir.put("b.txt", new ReplicatedTextFile(new File("elsewhere/b.txt")));
    assertEquals(tmp.resolve("b.txt").toFile(), ((FileWrapper) dir.get("b.txt")).getFile());
  }

  @Test
  void aDeletionThatFailedIsRetriedBeforeStoring() throws Exception {
    Path sub = Files.createDirectories(tmp.resolve("d/e"));
    Files.writeString(sub.resolve("f.txt"), "x");
    ReplicatedDirectory dir = new ReplicatedDirectory(tmp.toFile());
    // d still holds a nested folder and file, and gone never existed.
    dir.toBeDeleted.addElement(tmp.resolve("d").toFile());
    dir.toBeDeleted.addElement(tmp.resolve("gone").toFile());
    // preStorageWrite removes d with everything in it, drops the path that was never there and
    // empties the list.
    dir.preStorageWrite();
    assertFalse(Files.exists(tmp.resolve("d")));
    assertTrue(dir.toBeDeleted.isEmpty());
  }
}
