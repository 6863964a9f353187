// Stand-in for an unidentified library type DataProcessor takes (type 5); compile only.
package registry;

public final class RegistryEntry {
}
