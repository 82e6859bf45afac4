/*
 * Merges the paths of the path contents that come before it in a content list into one output
 * path, following the MergeSpec mode. absorbSiblings first collects those predecessors and removes
 * them from the list. getPath then either concatenates them or combines them with a Path boolean
 * operation. merge forwards to each collected child. The three Path fields are reused, so each
 * getPath overwrites the path returned by the previous call. Path.op needs API 19, hence the
 * target annotation.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergedPathContent implements PathSource, SiblingAbsorber {
    public final Path resultPath = new Path();
    public final Path unionPath = new Path();
    public final Path outputPath = new Path();
    /**
     * Filled by absorbSiblings nearest-first, so index 0 is the element directly before this one
     * in the original list.
     */
    public final ArrayList contents = new ArrayList();
    public final MergeSpec shape;

    public MergedPathContent(MergeSpec mergeSpec) {
        this.shape = mergeSpec;
    }

    /**
     * Precondition: contents must be non-empty, or get(0) throws IndexOutOfBoundsException.
     */
    public final void combine(Path.Op op) {
        this.unionPath.reset();
        this.resultPath.reset();
        // Every entry but the first is concatenated into unionPath, walking from the last entry
        // down to index 1.
        for (int size = this.contents.size() - 1; size >= 1; size--) {
            PathSource pathSource = (PathSource) this.contents.get(size);
            if (pathSource instanceof ContentGroupNode) {
                ContentGroupNode group = (ContentGroupNode) pathSource;
                List list = (List) group.getPathList();
                for (int size2 = list.size() - 1; size2 >= 0; size2--) {
                    Path path = ((PathSource) list.get(size2)).getPath();
                    // A group's paths are moved by its transform's matrix; without a transform,
                    // the group's own matrix is reset to identity first.
                    Matrix matrix = group.matrix;
                    TransformAnimation transform = group.transform;
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix.reset();
                    }
                    path.transform(matrix);
                    this.unionPath.addPath(path);
                }
            } else {
                this.unionPath.addPath(pathSource.getPath());
            }
        }
        // The first entry alone forms resultPath, which is the left operand of the operation
        // below.
        PathSource pathSource2 = (PathSource) this.contents.get(0);
        if (pathSource2 instanceof ContentGroupNode) {
            ContentGroupNode group2 = (ContentGroupNode) pathSource2;
            List list2 = (List) group2.getPathList();
            for (int i = 0; i < list2.size(); i++) {
                Path path2 = ((PathSource) list2.get(i)).getPath();
                Matrix matrix2 = group2.matrix;
                TransformAnimation transform2 = group2.transform;
                if (transform2 != null) {
                    matrix2 = transform2.getMatrix();
                } else {
                    matrix2.reset();
                }
                path2.transform(matrix2);
                this.resultPath.addPath(path2);
            }
        } else {
            // Path.set copies the child's path into resultPath, replacing any previous contents.
            this.resultPath.set(pathSource2.getPath());
        }
        // outputPath becomes resultPath op unionPath. Example with contents [A,B,C] and INTERSECT:
        // unionPath holds C and B, so the output is A intersected with (B plus C).
        this.outputPath.op(this.resultPath, this.unionPath, op);
    }

    @Override // unnamed.SiblingAbsorber
    public final void absorbSiblings(ListIterator listIterator) {
        // Rewinds the iterator until it has stepped back over this element; previous() does the
        // moving, so the loop body is empty.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Every earlier element that is a PathSource is moved into contents and removed from the
        // list; other elements stay where they are.
        while (listIterator.hasPrevious()) {
            ListMergeCallback listMergeCallback = (ListMergeCallback) listIterator.previous();
            if (listMergeCallback instanceof PathSource) {
                this.contents.add((PathSource) listMergeCallback);
                listIterator.remove();
            }
        }
    }

    @Override // unnamed.PathSource
    public final Path getPath() {
        // Reset first so that a hidden spec or an unmatched mode returns an empty path.
        this.outputPath.reset();
        MergeSpec mergeSpec = this.shape;
        if (mergeSpec.hidden) {
            return this.outputPath;
        }
        // The mode is matched by enum ordinal, so reordering the mode constants changes the
        // behavior.
        int ordinal = mergeSpec.mode.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 concatenates the children's paths without any boolean operation, in
            // contents order.
            for (int i = 0; i < this.contents.size(); i++) {
                this.outputPath.addPath(((PathSource) this.contents.get(i)).getPath());
            }
            return this.outputPath;
        }
        if (ordinal == 1) {
            combine(Path.Op.UNION);
            return this.outputPath;
        }
        if (ordinal == 2) {
            // REVERSE_DIFFERENCE yields unionPath minus resultPath, which is the other entries
            // with the first entry cut out.
            combine(Path.Op.REVERSE_DIFFERENCE);
            return this.outputPath;
        }
        if (ordinal == 3) {
            combine(Path.Op.INTERSECT);
            return this.outputPath;
        }
        if (ordinal == 4) {
            combine(Path.Op.XOR);
            return this.outputPath;
        }
        return this.outputPath;
    }

    @Override // unnamed.ListMergeCallback
    public final void merge(List list, List list2) {
        // Passes both lists to each collected child in contents order.
        for (int i = 0; i < this.contents.size(); i++) {
            ((PathSource) this.contents.get(i)).merge(list, list2);
        }
    }
}
