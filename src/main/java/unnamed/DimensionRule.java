/*
 * Positions a guideline widget inside a dependency-graph layout solver, using a single start node.
 * The constructor clears the widget's own horizontal and vertical runs. apply links the start node
 * to the parent's start or end node, chosen by which offset is set, and links the widget's own run
 * nodes to it. update fills in the percent-based position once the node is ready, and
 * applyToWidget copies the resolved value into x or y.
 */
package unnamed;

public class DimensionRule extends WidgetRun {

    public DimensionRule(ConstraintWidget widget) {
        super(widget);
        widget.horizontalRun.clear();
        widget.verticalRun.clear();
        // The cast requires the widget to be a Guideline, otherwise it throws ClassCastException.
        this.orientation = ((Guideline) widget).mOrientation;
    }

    @Override
    public void update(Dependency dependency) {
        DependencyNode node = this.start;
        if (node.readyToSolve && !node.resolved) {
            DependencyNode target = this.start.targets.get(0);
            Guideline guideline = (Guideline) this.widget;
            // This rounds to the nearest pixel by adding 0.5 before truncating. For a target value
            // of 300 and a percent of 0.25, (int)(0.5 + 75.0) gives 75.
            int bias = (int) (0.5f + ((float) target.value) * guideline.mRelativePercent);
            this.start.resolve(bias);
        }
    }

    @Override
    public void apply() {
        int begin = ((Guideline) this.widget).mRelativeBegin;
        int end = ((Guideline) this.widget).mRelativeEnd;
        // Orientation 1 works on the parent's horizontal run and later writes mX. Any other value
        // uses the vertical run and writes mY.
        if (((Guideline) this.widget).mOrientation == 1) {
            // -1 means unset. When both offsets are set, begin takes priority over end.
            if (begin != -1) {
                this.start.targets.add(this.widget.mParent.horizontalRun.start);
                this.widget.mParent.horizontalRun.start.dependencies.add(this.start);
                this.start.margin = begin;
            } else if (end != -1) {
                this.start.targets.add(this.widget.mParent.horizontalRun.end);
                this.widget.mParent.horizontalRun.end.dependencies.add(this.start);
                // An end offset is measured back from the parent's end node, so the margin is
                // negated: mRelativeEnd 20 gives a margin of -20.
                this.start.margin = -end;
            } else {
                DependencyNode node = this.start;
                // With neither offset set, the node is marked to delegate its resolution to this
                // run, which is how update gets to compute the percent position.
                node.delegateToWidgetRun = true;
                node.targets.add(this.widget.mParent.horizontalRun.end);
                this.widget.mParent.horizontalRun.end.dependencies.add(this.start);
            }
            // The widget's own horizontal start and end nodes become dependents of this start
            // node.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (begin != -1) {
            this.start.targets.add(this.widget.mParent.verticalRun.start);
            this.widget.mParent.verticalRun.start.dependencies.add(this.start);
            this.start.margin = begin;
        } else if (end != -1) {
            this.start.targets.add(this.widget.mParent.verticalRun.end);
            this.widget.mParent.verticalRun.end.dependencies.add(this.start);
            this.start.margin = -end;
        } else {
            DependencyNode node = this.start;
            node.delegateToWidgetRun = true;
            node.targets.add(this.widget.mParent.verticalRun.end);
            this.widget.mParent.verticalRun.end.dependencies.add(this.start);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    /**
     * Adds the anchor to start's dependencies and adds start to the anchor's targets. This is the
     * same pairing apply builds with the parent nodes, but here start is the target.
     */
    public final void addDependency(DependencyNode graphAnchor) {
        this.start.dependencies.add(graphAnchor);
        graphAnchor.targets.add(this.start);
    }

    @Override
    public void applyToWidget() {
        if (((Guideline) this.widget).mOrientation == 1) {
            this.widget.mX = this.start.value;
        } else {
            this.widget.mY = this.start.value;
        }
    }

    @Override
    public void clear() {
        this.start.clear();
    }

    @Override
    public boolean supportsWrapComputation() {
        return false;
    }
}
