// Stand-in for Luban (top.zibin.luban): only what this app calls.
package top.zibin.luban;

/**
 * Says whether the file at a path should be compressed.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
