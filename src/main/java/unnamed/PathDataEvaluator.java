package unnamed;

import android.animation.TypeEvaluator;

/**
 * Interpolates two compatible path-data arrays node by node. One output array is reused across
 * calls, so a returned array is overwritten by the next evaluate.
 */
public class PathDataEvaluator implements TypeEvaluator<PathDataNode[]>
{
    public PathDataNode[] nodes;

    @Override
    public PathDataNode[] evaluate(final float fraction, final Object startPathData, final Object endPathData)
    {
        PathDataNode[] startNodes = (PathDataNode[]) startPathData;
        PathDataNode[] endNodes = (PathDataNode[]) endPathData;

        if (!DatabaseFactory.CursorUtil.canInterpolate(startNodes, endNodes))
        {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }

        // The cached output is rebuilt from a deep copy only when it no longer matches the start
        // nodes.
        if (!DatabaseFactory.CursorUtil.canInterpolate(nodes, startNodes))
        {
            nodes = DatabaseFactory.CursorUtil.deepCopyNodes(startNodes);
        }

        for (int i = 0; i < startNodes.length; ++i)
        {
            PathDataNode node = nodes[i];
            PathDataNode startNode = startNodes[i];
            PathDataNode endNode = endNodes[i];
            node.type = startNode.type;
            for (int j = 0; j < startNode.params.length; ++j)
            {
                // Linear blend per parameter: start 10, end 20, fraction 0.25 gives 12.5.
                node.params[j] = endNode.params[j] * fraction + (1.0f - fraction) * startNode.params[j];
            }
        }

        return nodes;
    }
}
