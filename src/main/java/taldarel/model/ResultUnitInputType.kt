/*
 * Lists the input kinds; renaming a constant breaks matching its raw unit_type.
 */
package taldarel.model

/**
 * How a result column's value is entered. Constant names are the raw unit_type strings.
 */
enum class ResultUnitInputType {
    int,
    decimal,
    string,
    time,
    date
}
