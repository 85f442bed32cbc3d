/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package org.omg.uml;

public class Class {

    private final String name;

    public Class(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
