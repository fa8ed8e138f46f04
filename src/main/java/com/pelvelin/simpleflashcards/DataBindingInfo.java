/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvelin.simpleflashcards;

public class DataBindingInfo {
}
