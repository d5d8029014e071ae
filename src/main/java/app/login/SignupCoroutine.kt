/*
 * Signs up with an email and password, then posts the use case result to resultLiveData.
 */
package app.login

internal suspend fun SignupViewModel.signup(email: String, password: String) {
    val result = signupUseCase.execute(email, password)
    resultLiveData.postValue(result)
}
