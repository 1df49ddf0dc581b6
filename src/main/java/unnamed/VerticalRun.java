/*
 * Lays out a widget vertically by turning its top, bottom and baseline anchors and its height
 * behaviour into a graph of DependencyNodes, then filling in node values as their inputs resolve.
 * update builds the graph once per pass, linking start, end, baseline and the dimension node to
 * the parent or to connected widgets. apply is the callback that resolving nodes trigger,
 * computing height and then position. applyToWidget copies the resolved top into widget.y. reset
 * and clear wipe resolution state between passes.
 */
package unnamed;

public class VerticalRun extends WidgetRun {
    /**
     * A third node besides the inherited start and end; it is usually placed baselineDistance
     * below start, but it drives start when the baseline anchor is the only connection.
     */
    public DependencyNode baseline;
    /**
     * Size source for baseline links in the unresolved-height wiring; it stays null unless update
     * finds hasBaseline while the height is still unresolved, and it then becomes a ResolutionRun
     * on this run.
     */
    public ResolutionDimension dimensionRun;

    public VerticalRun(final ConstraintWidget widget) {
        super(widget);
        this.baseline = new DependencyNode(this);
        this.dimensionRun = null;
        // Node types let dependency code tell the three edges apart; orientation 1 is the value
        // this vertical run uses.
        this.start.type = DependencyNode.Type.TOP;
        this.end.type = DependencyNode.Type.BOTTOM;
        this.baseline.type = DependencyNode.Type.BASELINE;
        this.orientation = 1;
    }

    @Override
    public String toString() {
        return "VerticalRun " + this.widget.debugName;
    }

    /**
     * Wires this run's nodes into the graph and must run before apply. A known height leads to
     * links with fixed pixel offsets, followed by a return. An unknown height leads to links that
     * scale a size node by 1 or -1, so positions wait until the height resolves.
     */
    @Override
    public void update() {
        // A widget that already has a dimension resolves its height at once, which selects the
        // known-height wiring below.
        if (this.widget.hasDimension) {
            this.dimension.resolve(this.widget.getHeight());
        }
        if (!this.dimension.resolved) {
            this.behaviour = this.widget.getVerticalDimensionBehaviour();
            // The baseline size source is created only on this unresolved path.
            if (this.widget.hasBaseline) {
                this.dimensionRun = new ResolutionRun(this);
            }
            if (this.behaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (this.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    final ConstraintWidget parent = this.widget.parent;
                    // Inside a fixed-height parent, match-parent height is the parent height minus
                    // both margins, e.g. 800 - 16 - 24 = 760, and the early return skips all other
                    // wiring.
                    if (parent != null && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                        final int height = parent.getHeight() - this.widget.top.getMargin() - this.widget.bottom.getMargin();
                        this.addTarget(this.start, parent.verticalRun.start, this.widget.top.getMargin());
                        this.addTarget(this.end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                        this.dimension.resolve(height);
                        return;
                    }
                }
                if (this.behaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                    this.dimension.resolve(this.widget.getHeight());
                }
            }
        }
        else if (this.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            final ConstraintWidget parent = this.widget.parent;
            if (parent != null && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                this.addTarget(this.start, parent.verticalRun.start, this.widget.top.getMargin());
                this.addTarget(this.end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                return;
            }
        }
        // Known height: end or start is placed exactly dimension.value from the other edge, with
        // no waiting on a size node.
        if (this.dimension.resolved && this.widget.hasDimension) {
            // anchors[2] feeds start and anchors[3] feeds end; when both connect inside a chain,
            // only the margins are stored as offsets and the chain places the nodes.
            if (this.widget.anchors[2].target != null && this.widget.anchors[3].target != null) {
                if (this.widget.isInVerticalChain()) {
                    this.start.offset = this.widget.anchors[2].getMargin();
                    this.end.offset = -this.widget.anchors[3].getMargin();
                }
                else {
                    final DependencyNode targetNode = this.getTargetNode(this.widget.anchors[2]);
                    if (targetNode != null) {
                        this.start.targets.add(targetNode);
                        this.start.offset = this.widget.anchors[2].getMargin();
                        targetNode.dependents.add(this.start);
                    }
                    final DependencyNode targetNode2 = this.getTargetNode(this.widget.anchors[3]);
                    if (targetNode2 != null) {
                        this.end.targets.add(targetNode2);
                        this.end.offset = -this.widget.anchors[3].getMargin();
                        targetNode2.dependents.add(this.end);
                    }
                    this.start.delayed = true;
                    this.end.delayed = true;
                }
                if (this.widget.hasBaseline) {
                    this.addTarget(this.baseline, this.start, this.widget.baselineDistance);
                }
                return;
            }
            // Only anchor 2 connected: with target 100, margin 8 and height 50, start becomes 108
            // and end 158, since offsets add to target values.
            if (this.widget.anchors[2].target != null) {
                final DependencyNode targetNode3 = this.getTargetNode(this.widget.anchors[2]);
                if (targetNode3 != null) {
                    this.start.targets.add(targetNode3);
                    this.start.offset = this.widget.anchors[2].getMargin();
                    targetNode3.dependents.add(this.start);
                    this.addTarget(this.end, this.start, this.dimension.value);
                    if (this.widget.hasBaseline) {
                        this.addTarget(this.baseline, this.start, this.widget.baselineDistance);
                    }
                }
                return;
            }
            // Only anchor 3 connected: end takes the negated margin and start sits a full height
            // above end.
            if (this.widget.anchors[3].target != null) {
                final DependencyNode targetNode4 = this.getTargetNode(this.widget.anchors[3]);
                if (targetNode4 != null) {
                    this.end.targets.add(targetNode4);
                    this.end.offset = -this.widget.anchors[3].getMargin();
                    targetNode4.dependents.add(this.end);
                    this.addTarget(this.start, this.end, -this.dimension.value);
                }
                if (this.widget.hasBaseline) {
                    this.addTarget(this.baseline, this.start, this.widget.baselineDistance);
                }
                return;
            }
            // Only the baseline anchor connected: baseline takes its target's value unchanged,
            // start sits baselineDistance above it and end a full height below start.
            if (this.widget.anchors[4].target != null) {
                final DependencyNode targetNode5 = this.getTargetNode(this.widget.anchors[4]);
                if (targetNode5 != null) {
                    this.baseline.targets.add(targetNode5);
                    this.baseline.offset = 0;
                    targetNode5.dependents.add(this.baseline);
                    this.addTarget(this.start, this.baseline, -this.widget.baselineDistance);
                    this.addTarget(this.end, this.start, this.dimension.value);
                }
                return;
            }
            // An unconnected non-guideline widget with no center target is pinned to the parent's
            // start by getDistance().
            if (!(this.widget instanceof Guideline) && this.widget.parent != null && this.widget.getAnchor(ConstraintAnchor.Type.CENTER).target == null) {
                final DependencyNode target = this.widget.parent.verticalRun.start;
                this.addTarget(this.start, target, this.widget.getDistance());
                this.addTarget(this.end, this.start, this.dimension.value);
                if (this.widget.hasBaseline) {
                    this.addTarget(this.baseline, this.start, this.widget.baselineDistance);
                }
            }
            return;
        }
        else if (!this.dimension.resolved && this.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            final int matchConstraintDefault = this.widget.matchConstraintDefault;
            if (matchConstraintDefault != 2) {
                if (matchConstraintDefault == 3 && !this.widget.isInVerticalChain() && this.widget.verticalMatch != 3) {
                    final DependencyNode horizontalDimension = this.widget.horizontalRun.dimension;
                    this.dimension.targets.add(horizontalDimension);
                    horizontalDimension.dependents.add(this.dimension);
                    this.dimension.delayed = true;
                    this.dimension.dependents.add(this.start);
                    this.dimension.dependents.add(this.end);
                }
            }
            else if (this.widget.parent != null) {
                final DependencyNode parentDimension = this.widget.parent.verticalRun.dimension;
                this.dimension.targets.add(parentDimension);
                parentDimension.dependents.add(this.dimension);
                this.dimension.delayed = true;
                this.dimension.dependents.add(this.start);
                this.dimension.dependents.add(this.end);
            }
        }
        else {
            // In every other case this run listens to its own size node and applies at once if the
            // size is already known.
            this.dimension.dependents.add(this);
            if (this.dimension.resolved) {
                this.apply(this);
            }
        }
        // Same anchor cases as above, but links now use a multiplier of a size node rather than
        // pixels, so values appear only once that node resolves.
        if (this.widget.anchors[2].target != null && this.widget.anchors[3].target != null) {
            if (this.widget.isInVerticalChain()) {
                this.start.offset = this.widget.anchors[2].getMargin();
                this.end.offset = -this.widget.anchors[3].getMargin();
            }
            else {
                // Outside a chain, the run registers itself on both targets, so each target's
                // resolution calls back into apply, and it calls apply right away for a target
                // already resolved.
                final DependencyNode targetNode6 = this.getTargetNode(this.widget.anchors[2]);
                final DependencyNode targetNode7 = this.getTargetNode(this.widget.anchors[3]);
                targetNode6.dependents.add(this);
                if (targetNode6.resolved) {
                    this.apply(this);
                }
                targetNode7.dependents.add(this);
                if (targetNode7.resolved) {
                    this.apply(this);
                }
                this.runType = RunType.CENTER;
            }
            if (this.widget.hasBaseline) {
                this.addTarget(this.baseline, this.start, 1, this.dimensionRun);
            }
        }
        else if (this.widget.anchors[2].target != null) {
            final DependencyNode targetNode8 = this.getTargetNode(this.widget.anchors[2]);
            if (targetNode8 != null) {
                this.start.targets.add(targetNode8);
                this.start.offset = this.widget.anchors[2].getMargin();
                targetNode8.dependents.add(this.start);
                // end is 1 × height below start once the dimension resolves.
                this.addTarget(this.end, this.start, 1, this.dimension);
                if (this.widget.hasBaseline) {
                    this.addTarget(this.baseline, this.start, 1, this.dimensionRun);
                }
                // A ratio-sized height whose horizontal run is also match-constraint additionally
                // waits on the horizontal dimension and records this run as runDependency.
                if (this.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.widget.dimensionRatio > 0.0f && this.widget.horizontalRun.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    this.widget.horizontalRun.dimension.dependents.add(this.dimension);
                    this.dimension.targets.add(this.widget.horizontalRun.dimension);
                    this.dimension.runDependency = this;
                }
            }
        }
        else if (this.widget.anchors[3].target != null) {
            final DependencyNode targetNode9 = this.getTargetNode(this.widget.anchors[3]);
            if (targetNode9 != null) {
                this.end.targets.add(targetNode9);
                this.end.offset = -this.widget.anchors[3].getMargin();
                targetNode9.dependents.add(this.end);
                // The -1 multiplier puts start one height above end.
                this.addTarget(this.start, this.end, -1, this.dimension);
                if (this.widget.hasBaseline) {
                    this.addTarget(this.baseline, this.start, 1, this.dimensionRun);
                }
            }
        }
        else if (this.widget.anchors[4].target != null) {
            final DependencyNode targetNode10 = this.getTargetNode(this.widget.anchors[4]);
            if (targetNode10 != null) {
                this.baseline.targets.add(targetNode10);
                this.baseline.offset = 0;
                targetNode10.dependents.add(this.baseline);
                // start hangs below the baseline by -1 × the baseline size source, and end one
                // height below start.
                this.addTarget(this.start, this.baseline, -1, this.dimensionRun);
                this.addTarget(this.end, this.start, 1, this.dimension);
            }
        }
        else if (!(this.widget instanceof Guideline) && this.widget.parent != null) {
            final DependencyNode dependencyNode = this.widget.parent.verticalRun.start;
            this.addTarget(this.start, dependencyNode, this.widget.getDistance());
            this.addTarget(this.end, this.start, 1, this.dimension);
            if (this.widget.hasBaseline) {
                this.addTarget(this.baseline, this.start, 1, this.dimensionRun);
            }
            if (this.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.widget.dimensionRatio > 0.0f && this.widget.horizontalRun.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                this.widget.horizontalRun.dimension.dependents.add(this.dimension);
                this.dimension.targets.add(this.widget.horizontalRun.dimension);
                this.dimension.runDependency = this;
            }
        }
        // A size node with nothing to wait on is marked ready, which apply requires before
        // computing a match-constraint height.
        if (this.dimension.targets.size() == 0) {
            this.dimension.ready = true;
        }
    }

    /**
     * Called whenever a node this run depends on resolves. It first tries to compute a
     * match-constraint height from a ratio or a percent. Then, once start and end are ready, it
     * derives any missing height or position from their targets.
     */
    @Override
    public void apply(final Dependency dependency) {
        final int ordinal = this.runType.ordinal();
        // runType ordinal 3 hands the work to updateRunCenter with the top and bottom anchors and
        // returns.
        if (ordinal != 1 && ordinal != 2 && ordinal == 3) {
            this.updateRunCenter(this.widget.top, this.widget.bottom, 1);
            return;
        }
        if (this.dimension.ready && !this.dimension.resolved && this.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            final int matchConstraintDefault = this.widget.matchConstraintDefault;
            if (matchConstraintDefault != 2) {
                if (matchConstraintDefault == 3) {
                    final DependencyNode horizontalDimension = this.widget.horizontalRun.dimension;
                    if (horizontalDimension.resolved) {
                        // Ratio side 0 multiplies the width by the ratio, while sides 1 and -1
                        // divide it, and any other side gives 0. With width 300 and ratio 1.5,
                        // side 0 gives 450 and side 1 gives 200. The added 0.5 rounds positive
                        // values to the nearest int.
                        final int ratioSide = this.widget.dimensionRatioSide;
                        int size;
                        if (ratioSide != -1) {
                            if (ratioSide == 0) {
                                size = (int) (horizontalDimension.value * this.widget.dimensionRatio + 0.5f);
                            }
                            else if (ratioSide != 1) {
                                size = 0;
                            }
                            else {
                                size = (int) (horizontalDimension.value / this.widget.dimensionRatio + 0.5f);
                            }
                        }
                        else {
                            size = (int) (horizontalDimension.value / this.widget.dimensionRatio + 0.5f);
                        }
                        this.dimension.resolve(size);
                    }
                }
            }
            else {
                final ConstraintWidget parent = this.widget.parent;
                if (parent != null) {
                    final DependencyNode parentDimension = parent.verticalRun.dimension;
                    if (parentDimension.resolved) {
                        // Percent height: a parent of 640 with percent 0.25 gives (int)(160 + 0.5)
                        // = 160.
                        final float percent = this.widget.matchConstraintPercent;
                        this.dimension.resolve((int) (parentDimension.value * percent + 0.5f));
                    }
                }
            }
        }
        if (!this.start.ready || !this.end.ready) {
            return;
        }
        if (this.start.resolved && this.end.resolved && this.dimension.resolved) {
            return;
        }
        // A spread match-constraint height (verticalMatch 0) outside a chain fills the span
        // between its targets: start target 100, end target 500 and end offset -20 give start 100,
        // end 480 and height 380.
        if (!this.dimension.resolved && this.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.widget.verticalMatch == 0 && !this.widget.isInVerticalChain()) {
            final DependencyNode startTarget = this.start.targets.get(0);
            final DependencyNode endTarget = this.end.targets.get(0);
            final int startPosition = startTarget.value + this.start.offset;
            final int endPosition = endTarget.value + this.end.offset;
            this.start.resolve(startPosition);
            this.end.resolve(endPosition);
            this.dimension.resolve(endPosition - startPosition);
            return;
        }
        // With matchConstraintsType 1, height is the smaller of the available span and wrapValue,
        // e.g. span 200 and wrap 150 give 150; there is no return, so the position code below
        // places the widget.
        if (!this.dimension.resolved && this.behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.matchConstraintsType == 1 && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
            final DependencyNode startTarget = this.start.targets.get(0);
            final DependencyNode endTarget = this.end.targets.get(0);
            final int startPosition = startTarget.value + this.start.offset;
            final int available = endTarget.value + this.end.offset - startPosition;
            final int wrapValue = this.dimension.wrapValue;
            if (available < wrapValue) {
                this.dimension.resolve(available);
            }
            else {
                this.dimension.resolve(wrapValue);
            }
        }
        // Position cannot be computed until the height is known.
        if (!this.dimension.resolved) {
            return;
        }
        if (this.start.targets.size() > 0 && this.end.targets.size() > 0) {
            final DependencyNode startTarget = this.start.targets.get(0);
            final DependencyNode endTarget = this.end.targets.get(0);
            int startPosition = startTarget.value;
            final int startWithOffset = this.start.offset + startPosition;
            int endPosition = endTarget.value;
            final int endWithOffset = this.end.offset + endPosition;
            // Free space is split by verticalBiasPercent; when both edges share one target, the
            // offsets are also ignored.
            float bias = this.widget.verticalBiasPercent;
            // both sides bound to the same node: center it
            if (startTarget == endTarget) {
                bias = 0.5f;
            }
            else {
                startPosition = startWithOffset;
                endPosition = endWithOffset;
            }
            // Span 100 to 500 with height 100 and bias 0.3 leaves 300, so start = (int)(90 +
            // 100.5) = 190 and end = 290.
            final int remaining = endPosition - startPosition - this.dimension.value;
            this.start.resolve((int) (remaining * bias + (startPosition + 0.5f)));
            this.end.resolve(this.start.value + this.dimension.value);
        }
    }

    @Override
    public void applyToWidget() {
        // Only the top is written, and an unresolved start leaves widget.y unchanged.
        if (this.start.resolved) {
            this.widget.y = this.start.value;
        }
    }

    @Override
    public void clear() {
        this.runDependency = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    public boolean isSupported() {
        // Only a match-constraint height with a non-zero matchConstraintDefault is reported as
        // unsupported.
        return this.behaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || this.widget.matchConstraintDefault == 0;
    }

    /**
     * Only resolved flags are cleared; node links and values are left as they are.
     */
    public void reset() {
        this.resolved = false;
        this.start.resolved = false;
        this.end.resolved = false;
        this.baseline.resolved = false;
        this.dimension.resolved = false;
    }
}
