/*
 * Maps a collection of name/value items onto an output. For each item, the name reader extracts a
 * name, and the child mapper whose getName equals that name receives the value extracted by the
 * value reader. When the destination attribute object is a collection, a fresh element is
 * instantiated for each matched item and appended to it. The call ends with
 * AttributeNotFoundException when no item was mapped.
 */
package net.sf.norteto.data.transformer;

import java.util.Collection;

import net.sf.norteto.core.UnexpectedException;
import net.sf.jcc.model.parser.uml2.ModelElement;

public class ValuePairAttributeMapper<T, U> extends AttributeMapper<T, U> {

    private ModelElementSourceDestinationMapper nameModelElementMapper;

    private ModelElementSourceDestinationMapper valueModelElementMapper;

    @Override
    public void map(T input, U providedOutput) {

        boolean attributeSet = false;
        // The input is first narrowed to the source element's attribute, which must be a non-null
        // Collection.
        input = retrieveInput(getSourceModelElement(), input);
        
        if (input == null) {
            throw new AttributeNotFoundException("Source Model Element input class is null - no attributes to set");
        }

        if (!(input instanceof Collection)) {
            throw new UnexpectedException("The input must be of type collection:" + input.getClass().getName());
        }

        ModelElement destination = getDestinationModelElement();

        // get the pre populated destination element adapter object
        U output = providedOutput;
        U destinationOutput = null;
        String attributeName = null;
        if (destination != null) {
            attributeName = ModelElementMapperHelper.getPropertyNameFromElement(getDestinationModelElement());
            // Both output and destinationOutput point at the destination attribute object, so
            // non-collection mappings write straight into it.
            output = destinationOutput = (U) objectTypeMapper.getAttributeFromObject(providedOutput, attributeName);
        }

        Collection<T> collection = (Collection<T>) input;

        for (T item : collection) {

            // now iterate through the attribute assignors...
            for (Mapper mapper : getModelElementMappers()) {

                // Every child mapper must implement Name, or this cast throws ClassCastException.
                String mapperAttributeName = ((Name) mapper).getName();                
                Object name = nameModelElementMapper.getAttributeFromObject(sourceModelElements, item);
                
                // Example: for an item named "colour" with children named "size" and "colour",
                // "size" is skipped and "colour" receives the value.
                if (!mapperAttributeName.equals(name)) {
                    continue;
                }

                if (destinationOutput instanceof Collection) {
                    // A new element is created for each matched item, so each item becomes its own
                    // entry in the collection.
                    output = (U) ModelElementMapperHelper.instantiateObjectFromModel(objectTypeMapper,
                            getDestinationModelElement(), store, providedOutput, attributeName);
                }

                // If reading or mapping the value throws AttributeNotFoundException, the remaining
                // children are skipped for this item only, and the item does not count as set.
                try {
                    Object value = valueModelElementMapper.getAttributeFromObject(sourceModelElements, item);
                    
                    mapper.map(value, output);

                    if (destinationOutput instanceof Collection) {
                        ((Collection) destinationOutput).add(output);
                    }
                    attributeSet = true;
                    // Only the first child with a matching name receives an item; the outer loop
                    // then moves on to the next item.
                    break;
                } catch (AttributeNotFoundException e) {
                    // if no attribute has been found in the named attribute then no point in iterating through the
                    // remaining attributes
                    break;
                }
            }
        }
        // Also reached for an empty collection, or when no item's name matches any child.
        if (Boolean.FALSE.equals(attributeSet)) {
            throw new AttributeNotFoundException(String.format("No attributes have been found for mapping input %s to output %s", input.getClass().getName(),
                    providedOutput.getClass().getName()));
        }
    }
    
    public void setNameModelElementMapper(ModelElementSourceDestinationMapper nameModelElementMapper) {
        this.nameModelElementMapper = nameModelElementMapper;
    }

    public void setValueModelElementMapper(ModelElementSourceDestinationMapper valueModelElementMapper) {
        this.valueModelElementMapper = valueModelElementMapper;
    }
}
