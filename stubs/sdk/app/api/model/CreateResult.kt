// Stands in for the VK kit's result of creating a mini-app subscription (renamed into app.api.model; not in the
// tree, not served): only the type the browser's order callbacks hand on.
package app.api.model

class CreateResult
