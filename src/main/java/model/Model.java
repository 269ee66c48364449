package model;

/**
 * A data model, named in text by its class.
 */
public class Model {
}
