/*
 * Maps one attribute from the source object onto the destination. The source is first narrowed by
 * retrieveInput to what the source model element names. Pre-processors run next. Then the child
 * mappers either write onto the given output directly, when there is no destination element, or
 * the value is assigned to the destination attribute; that value is the narrowed input, or a new
 * object that the children filled. Post-processors run last. A null narrowed input, or a pass
 * where processMapperAssociations returns false, ends in AttributeNotFoundException.
 */
package net.sf.norteto.data.transformer;

import net.sf.jcc.model.parser.uml2.ModelElement;

import org.springframework.util.CollectionUtils;

/**
 * Maps the source attribute onto the destination attribute: the value itself where there are no
 * child mappers, else a new object that the child mappers fill.
 */
public class AttributeMapper<T, U> extends ModelElementMapper<T, U> implements Mapper<T, U> {

    @Override
    @SuppressWarnings("unchecked")
    public void map(T input, U output) {

        // The parameter is reassigned, so every later step sees the narrowed value rather than the
        // object passed in, and so do the pre- and post-processor calls.
        input = retrieveInput(getSourceModelElement(), input);

        // Throwing here, before any pre-processor runs, means this mapper has not yet touched the
        // output.
        if (input == null) {
            throw new AttributeNotFoundException("Source Model Element input class is null - no attributes to set");
        }

        performPreProcessingMapping(input, output);

        ModelElement destination = getDestinationModelElement();

        // With no destination element the children write straight onto the given output, and a
        // false result counts as nothing having been mapped.
        if (destination == null) {
            if (!processMapperAssociations(input, output)) {
                throw new AttributeNotFoundException(String.format("No attributes have been found for mapping input %s to output %s",
                        input.getClass().getName(), output.getClass().getName()));
            }
        } else {
            String attributeName = ModelElementMapperHelper.getPropertyNameFromElement(destination);
            U destinationOutput;

            // With no child mappers the narrowed input itself is the value to assign; the cast to
            // the type variable U is erased, so it checks nothing at runtime.
            if (CollectionUtils.isEmpty(getModelElementMappers())) {
                destinationOutput = (U) input;
            } else {
                // The assignment waits until after the check below, so when the children map
                // nothing the exception leaves the output's attribute unassigned by this method.
                destinationOutput = instantiateOutputFromAttributeName(output, attributeName);
                if (!processMapperAssociations(input, destinationOutput)) {
                    throw new AttributeNotFoundException(String.format("No attributes have been found for mapping input %s to %s of output %s",
                            input.getClass().getName(), attributeName, output.getClass().getName()));
                }
            }
            assignAttributeToObject(destinationOutput, output, attributeName);
            logAttributeMapping(input.getClass().getName(), ModelElementMapperHelper.getPropertyNameFromElement(getSourceModelElement()),
                    output.getClass().getName(), attributeName, destinationOutput);
        }

        // Post-processors run after the assignment, so they can overwrite what this mapper just
        // set.
        performPostProcessingMapping(input, output);
    }
}
