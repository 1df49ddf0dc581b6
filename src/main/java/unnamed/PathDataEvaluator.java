/*
 * Animation evaluator that morphs between two compatible path-data node arrays by linearly
 * interpolating every parameter, and it reuses one cached output array across calls.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;
import androidx.core.graphics.PathParser.PathDataNode;

public class PathDataEvaluator implements TypeEvaluator<PathDataNode[]>
{
    public PathDataNode[] nodes;

    @Override
    public PathDataNode[] evaluate(final float fraction, final PathDataNode[] startPathData, final PathDataNode[] endPathData)
    {
        PathDataNode[] startNodes = (PathDataNode[]) startPathData;
        PathDataNode[] endNodes = (PathDataNode[]) endPathData;

        if (!PathParser.canMorph(startNodes, endNodes))
        {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }

        // The cached array is rebuilt from a deep copy only when it cannot morph with the start,
        // so the same array is usually returned and is overwritten by later calls.
        if (!PathParser.canMorph(nodes, startNodes))
        {
            nodes = PathParser.deepCopyNodes(startNodes);
        }

        for (int i = 0; i < startNodes.length; ++i)
        {
            PathDataNode node = nodes[i];
            PathDataNode startNode = startNodes[i];
            PathDataNode endNode = endNodes[i];
            node.mType = startNode.mType;
            for (int j = 0; j < startNode.mParams.length; ++j)
            {
                // Example: a start of 10, an end of 20 and a fraction of 0.25 give 20*0.25 +
                // 0.75*10 = 12.5.
                node.mParams[j] = endNode.mParams[j] * fraction + (1.0f - fraction) * startNode.mParams[j];
            }
        }

        return nodes;
    }
}
