package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.NumberFilter.ComparisonType;
import unnamed.StringFilter.MatchType;

/**
 * Base class of an audience filter, with static helpers that evaluate string and number filters.
 */
public abstract class FilterEvaluator {
    public String name;

    public int index;

    public Boolean enabledResult;

    public Boolean excludedResult;

    public Long maxValue;
    public Long minValue;

    public FilterEvaluator(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public abstract int getType();

    /**
     * Flatten the effect that the exclude bit (negation) has on the output.
     * @param isTrue Whether the result should be true if exclude is false
     * @param exclude Whether or not to reverse the value of isTrue.
     * @return null if isTrue is null, else isTrue reversed when exclude is set.
     */
    public static Boolean negate(Boolean isTrue, boolean exclude) {
        // Null means the result is unknown and stays null whichever way exclude is set.
        if (isTrue == null) {
            return null;
        }
        // XOR reverses the result only when exclude is set: true^true gives false.
        return isTrue.booleanValue() ^ exclude;
    }

    public abstract boolean isExcluded();

    public abstract boolean isEnabled();

    /**
     * Evaluate a number filter.
     * @param value Given value
     * @param filter The filter to evaluate
     */
    public static Boolean evaluate(long value, NumberFilter filter) {
        try {
            BigDecimal bdValue = new BigDecimal(value);
            return evaluate(bdValue, filter, 0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Evaluate a number filter.
     * @param value Given value
     * @param filter The filter to evaluate
     */
    public static Boolean evaluate(String value, NumberFilter filter) {
        // Non-numeric strings give null instead of throwing.
        if (!MeasurementUtils.isNumeric(value)) {
            return null;
        }
        try {
            BigDecimal bdValue = new BigDecimal(value);
            return evaluate(bdValue, filter, 0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Evaluate a string filter.
     * @param value The value to evaluate
     * @param filter The filter to evaluate against
     * @param logger Logger for an invalid regular expression, may be null
     * @return null if the filter can't be evaluated, else whether the value matches
     */
    public static Boolean evaluate(String value, StringFilter filter, Logger logger) {
        Checks.checkNotNull(filter);
        if (value == null) {
            return null;
        }

        boolean notNull;
        // Bit 1 marks that a match type is set; without it the filter is unusable and gives null.
        if ((filter.presenceBits & 1) != 0) {
            notNull = true;
        } else {
            notNull = false;
        }
        if (!notNull) {
            return null;
        }

        if (filter.getMatchType() == MatchType.UNKNOWN_MATCH_TYPE) {
            return null;
        }

        if (filter.getMatchType() == MatchType.IN_LIST) {
            // An IN_LIST filter with an empty list gives null.
            if (filter.getListSize() == 0) {
                return null;
            }
        } else {
            boolean hasExpression;
            // Bit 2 marks that an expression is set; other match types need it.
            if ((filter.presenceBits & 2) != 0) {
                hasExpression = true;
            } else {
                hasExpression = false;
            }

            if (!hasExpression) {
                return null;
            }
        }

        // Unless case sensitive, values are compared upper-cased; regular expressions use a
        // case-insensitive flag instead.
        String filterValue;

        boolean filterCaseSensitive;
        StringFilter.MatchType matchType;

        matchType = filter.getMatchType();
        filterCaseSensitive = filter.caseSensitive;
        // REGEXP and IN_LIST keep the expression as given; IN_LIST entries are upper-cased below
        // when the filter is not case sensitive.
        if (filterCaseSensitive || matchType == MatchType.REGEXP || matchType == MatchType.IN_LIST) {
            filterValue = filter.expression;
        } else {
            filterValue = filter.expression.toUpperCase(Locale.ENGLISH);
        }

        List filterList = null;
        if (filter.getListSize() != 0) {
            filterList = filter.expressionList;
            if (!filterCaseSensitive) {
                // Locale.ENGLISH keeps upper-casing the same on every device locale.
                ArrayList newList = new ArrayList(filterList.size());

                Iterator it = filterList.iterator();
                while (it.hasNext()) {
                    String listVal = (String) it.next();
                    newList.add(listVal.toUpperCase(Locale.ENGLISH));
                }

                filterList = Collections.unmodifiableList(newList);
            }
        }

        String regexFilterValue = null;
        if (matchType == MatchType.REGEXP) {
            regexFilterValue = filterValue;
        }

        boolean filterValueOk;
        if (matchType == MatchType.IN_LIST) {
            if (filterList != null && filterList.size() != 0) {
                filterValueOk = true;
            } else {
                filterValueOk = false;
            }
        } else {
            if (filterValue != null) {
                filterValueOk = true;
            } else {
                filterValueOk = false;
            }
        }
        if (!filterValueOk) {
            return null;
        }

        String valueString;
        // The value is upper-cased unless the filter is case sensitive or a regex, matching how
        // the filter side was prepared.
        if (!filterCaseSensitive && matchType != MatchType.REGEXP) {
            valueString = value.toUpperCase(Locale.ENGLISH);
        } else {
            valueString = value;
        }

        Boolean result = null;
        switch (matchType) {
            case REGEXP:
                try {
                    Pattern pattern = Pattern.compile(regexFilterValue,
                            filterCaseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    result = pattern.matcher(valueString).matches();
                } catch (PatternSyntaxException e) {
                    if (logger != null) {
                        logger.warnLogger.log("Invalid regular expression in REGEXP audience filter. expression", regexFilterValue);
                    }
                }
                break;
            case STARTS_WITH:
                result = valueString.startsWith(filterValue);
                break;
            case ENDS_WITH:
                result = valueString.endsWith(filterValue);
                break;
            case CONTAINS:
                result = valueString.contains(filterValue);
                break;
            case EXACT:
                result = valueString.equals(filterValue);
                break;
            case IN_LIST:
                result = filterList.contains(valueString);
                break;
        }

        return result;
    }

    /**
     * Evaluates a number filter against a value.
     * @param value Given value
     * @param filter Valid number filter to test against.
     * @param epsilon For EQUAL, when not zero, the value matches if it differs by less than
     *     twice this amount.
     * @return null if the filter can't be evaluated, else whether the value matches
     */
    public static Boolean evaluate(BigDecimal value, NumberFilter filter, double epsilon) {
        Checks.checkNotNull(filter);
        boolean requiresMatchType;
        // Bit 1 marks a comparison type, bit 4 a single comparison value, and bits 8 and 0x10 the
        // lower and upper bounds for BETWEEN.
        if ((filter.presenceBits & 1) != 0) {
            requiresMatchType = true;
        } else {
            requiresMatchType = false;
        }
        if (!requiresMatchType) {
            return null;
        }
        if (filter.getComparisonType() == ComparisonType.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        boolean requiresValue;
        if (filter.getComparisonType() == ComparisonType.BETWEEN) {
            if (((filter.presenceBits & 8) != 0) && ((filter.presenceBits & 0x10) != 0)) {
                requiresValue = true;
            } else {
                requiresValue = false;
            }
        } else {
            if ((filter.presenceBits & 4) != 0) {
                requiresValue = true;
            } else {
                requiresValue = false;
            }
        }
        if (!requiresValue) {
            return null;
        }
        ComparisonType comparisonType = filter.getComparisonType();
        BigDecimal biggestValue = null;
        BigDecimal smallestValue = null;

        if (filter.getComparisonType() == ComparisonType.BETWEEN) {
            if (!MeasurementUtils.isNumeric(filter.lowerBound) || !MeasurementUtils.isNumeric(filter.upperBound)) {
                return null;
            }
            try {
                smallestValue = new BigDecimal(filter.lowerBound);
                biggestValue = new BigDecimal(filter.upperBound);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!MeasurementUtils.isNumeric(filter.comparisonValue)) {
                return null;
            }
            try {
                smallestValue = new BigDecimal(filter.comparisonValue);
            } catch (NumberFormatException e2) {
                return null;
            }
        }

        if (comparisonType == ComparisonType.BETWEEN) {
            if (smallestValue == null) {
                return null;
            }
        } else {
            if (smallestValue == null) {
                return null;
            }
        }

        switch (comparisonType) {
            case LESS_THAN:
                // compareTo gives only -1, 0 or 1, so these comparisons are exact.
                return value.compareTo(smallestValue) == -1;
            case GREATER_THAN:
                return value.compareTo(smallestValue) == 1;
            case EQUAL:
                if (epsilon != 0.0d) {
                    // With epsilon 0.5 and comparison value 10, the value matches when it lies
                    // strictly between 9 and 11.
                    if (value.compareTo(smallestValue.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == 1
                            && value.compareTo(smallestValue.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == -1) {
                        return true;
                    }
                    return false;
                }
                return value.compareTo(smallestValue) == 0;
            case BETWEEN:
                // BETWEEN includes both bounds: 5 is in [5, 10].
                if (value.compareTo(smallestValue) != -1 && value.compareTo(biggestValue) != 1) {
                    return true;
                }
                return false;
        }
        return null;
    }
}
