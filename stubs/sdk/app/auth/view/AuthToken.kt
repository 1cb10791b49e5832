// Stands in for the VK kit's token result of a token extension (renamed package app.auth.view; the base class is
// not in the tree): the kinds are the tree's JalsaVelToken, NewAuthToken and UserAuthToken.
package app.auth.view

abstract class AuthToken
